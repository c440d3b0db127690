/*
 * Preview page holder for a video item. The constructor inserts a hidden VideoPlayerView beneath
 * the item's other children and fills the static PictureSelectionConfig.M0 with a
 * VideoPlayerManager when it is empty. Taps either start playback or, when config.I0 is true,
 * toggle between play and pause. playStateListener swaps the cover for the player when playback is
 * ready, and resetState restores the cover after an end, an error or a detach. These methods share
 * the playing flag and the visibility of the play icon, loading bar, cover and player.
 */
package media.picture.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import callback.PlayStateListener;
import engine.VideoPlayerInterface;
import engine.VideoPlayerManager;
import gesture.ViewTapListener;
import player.VideoPlayerView;

/**
 * 描述：视频item加载视图绑定
 */
public final class VideoViewHolder extends MediaViewHolder {
    public View videoPlayer;
    public ProgressBar loadingBar;
    public ImageView ivPlay;
    public boolean playing = false;//是否播放中

    public VideoViewHolder(View itemView) {
        super(itemView);
        ivPlay = itemView.findViewById(R.id.iv_play_video);
        loadingBar = itemView.findViewById(R.id.progress);
        PictureSelectionConfig selectionConfig = PictureSelectionConfig.c();
        boolean isDisplayPlayIcon = selectionConfig.L;
        ivPlay.setVisibility(isDisplayPlayIcon ? View.GONE : View.VISIBLE);

        // M0 is static and shared by every holder. It is created only when nothing has set it yet,
        // so a value set elsewhere is kept.
        if (PictureSelectionConfig.M0 == null) {
            PictureSelectionConfig.M0 = new VideoPlayerManager();
        }
        videoPlayer = new VideoPlayerView(itemView.getContext());
        // The new view fills its parent when it has no layout params, which gives
        // adjustDisplaySize FrameLayout params to resize later.
        if (videoPlayer.getLayoutParams() == null) {
            videoPlayer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // itemView must be a ViewGroup, or this cast throws a ClassCastException.
        ViewGroup itView = (ViewGroup) itemView;
        if (itView.indexOfChild(videoPlayer) != -1) {
            itView.removeView(videoPlayer);
        }
        // Index 0 draws the player beneath every other child of the item. It stays GONE until
        // onPlayerReady shows it.
        itView.addView(videoPlayer, 0);
        videoPlayer.setVisibility(View.GONE);
    }

    @Override
    public void bindData(LocalMedia media, int position) {
        super.bindData(media, position);
        adjustDisplaySize(media);
        // With I0 true, the play icon toggles between play and pause. Otherwise it always calls
        // startPlayback.
        ivPlay.setOnClickListener(v -> {
            if (config.I0) {
                togglePlay(this);
            } else {
                startPlayback();
            }
        });
        // A tap on the item itself toggles playback only when I0 is true. Otherwise it forwards a
        // tap to previewEventListener if one is set.
        itemView.setOnClickListener(v -> {
            if (config.I0) {
                togglePlay(this);
            } else {
                if (previewEventListener != null) {
                    previewEventListener.onTap();
                }
            }
        });
    }

    @Override
    public void initViews() {
    }

    @Override
    public void loadMedia(LocalMedia media, int width, int height) {
    }

    @Override
    public void setupTapListener() {
        this.coverImageView.setOnViewTapListener(new ViewTapListener() {
            @Override
            public void onViewTap() {
                if (previewEventListener != null) {
                    previewEventListener.onTap();
                }
            }
        });
    }

    @Override
    public void setupLongClickListener(LocalMedia media) {
        coverImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (previewEventListener != null) {
                    previewEventListener.onLongPress();
                }
                // Returning false reports the long press as not consumed, so other long-click
                // handling on the view can still run after onLongPress.
                return false;
            }
        });
    }

    /**
     * 当视图附加到窗口时
     */
    @Override
    public void onViewAttachedToWindow() {
        // The play listener is registered only while the view is attached, and detaching removes
        // it, so a holder scrolled off screen gets no player callbacks.
        if (PictureSelectionConfig.M0 != null) {
            PictureSelectionConfig.M0.onAttachedToWindow(videoPlayer);
            PictureSelectionConfig.M0.addPlayListener(playStateListener);
        }
    }

    /**
     * 当视图脱离窗口时
     */
    @Override
    public void onViewDetachedFromWindow() {
        if (PictureSelectionConfig.M0 != null) {
            PictureSelectionConfig.M0.onDetachedFromWindow(videoPlayer);
            PictureSelectionConfig.M0.removePlayListener(playStateListener);
        }
        // resetState runs even when M0 is null, so a detached holder always returns to the cover
        // with the play icon and playing set to false.
        resetState();
    }

    /**
     * 播放状态监听
     */
    public final PlayStateListener playStateListener = new PlayStateListener() {
        @Override
        public void onPlayerReady() {
            // When the player reports ready, the loading bar, play icon and cover are hidden. This
            // is the only place the player view becomes visible.
            loadingBar.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            coverImageView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
        }

        /**
         * 重置播放状态
         */
        @Override
        public void onPlayerEnd() {
            resetState();
        }

        @Override
        public void onPlayerError() {
            resetState();
        }
    };

    /**
     * 调整视频显示宽高
     */
    @Override
    public void adjustDisplaySize(LocalMedia media) {
        super.adjustDisplaySize(media);
        // Resizing happens only when L is false and the screen is taller than it is wide. The
        // player then takes the full screen width and displayHeight, for example a 1080-wide
        // screen with a displayHeight of 608 gives a 1080x608 player. It is centred for
        // FrameLayout, RelativeLayout and LinearLayout params, and any other params type is left
        // unchanged.
        if (!config.L && screenWidth < screenHeight) {
            ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
            if (params instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) params;
                flp.width = screenWidth;
                flp.height = displayHeight;
                flp.gravity = Gravity.CENTER;
            } else if (params instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams flp = (RelativeLayout.LayoutParams) params;
                flp.width = screenWidth;
                flp.height = displayHeight;
                flp.addRule(RelativeLayout.CENTER_IN_PARENT);
            } else if (params instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams flp = (LinearLayout.LayoutParams) params;
                flp.width = screenWidth;
                flp.height = displayHeight;
                flp.gravity = Gravity.CENTER;
            } else if (params instanceof ConstraintLayout.a_2) {
                ConstraintLayout.a_2 flp = (ConstraintLayout.a_2) params;
                flp.width = screenWidth;
                flp.height = displayHeight;
                flp.i = 0;
                flp.l = 0;
            }
        }
    }

    /**
     * 重置播放状态
     */
    public void resetState() {
        // Clearing playing makes the next togglePlay call startPlayback again instead of pausing
        // or resuming.
        playing = false;
        ivPlay.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        coverImageView.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.GONE);
        if (previewEventListener != null) {
            previewEventListener.onTitleChanged(null);
        }
    }

    /**
     * 开始播放
     */
    public void startPlayback() {
        if (videoPlayer == null) {
            throw new NullPointerException("VideoPlayer cannot be empty,Please implement " + VideoPlayerInterface.class);
        }
        // With M0 null nothing happens and playing stays false. Otherwise the loading bar shows
        // until onPlayerReady hides it.
        if (PictureSelectionConfig.M0 != null) {
            loadingBar.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.GONE);
            previewEventListener.onTitleChanged(media.A);
            // playing is set before startPlay, so togglePlay already treats the holder as playing
            // while the player is still loading.
            playing = true;
            PictureSelectionConfig.M0.startPlay(videoPlayer, media);
        }
    }

    /**
     * 播放控制
     */
    public static void togglePlay(VideoViewHolder viewHolder) {
        // While playing, the player's own isPlaying state picks the action. A running video is
        // paused and its play icon shown, and a paused one resumes with the icon hidden. When
        // playing is false, including after resetState, it starts over through startPlayback.
        if (viewHolder.playing) {
            if (PictureSelectionConfig.M0 != null &&
                    PictureSelectionConfig.M0.isPlaying(viewHolder.videoPlayer)) {
                viewHolder.ivPlay.setVisibility(View.VISIBLE);
                if (PictureSelectionConfig.M0 != null) {
                    PictureSelectionConfig.M0.pause(viewHolder.videoPlayer);
                }
            } else {
                viewHolder.ivPlay.setVisibility(View.GONE);
                if (PictureSelectionConfig.M0 != null) {
                    PictureSelectionConfig.M0.resume(viewHolder.videoPlayer);
                }
            }
        } else {
            viewHolder.startPlayback();
        }
    }

}
