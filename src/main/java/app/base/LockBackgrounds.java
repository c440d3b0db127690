/*
 * Builds two fixed catalogues once, when the class is first initialized: a background music list
 * and a background image list, each filled in the order its array literal is written. Other code
 * reads them through the public static fields, so a list index matches the position in the
 * literal. The fields are final, but the lists are ordinary ArrayLists, so an add or remove by one
 * caller changes what every other reader sees.
 */
package app.base;

import com.talritor.lockphone.bean.BgImageBean;
import com.talritor.lockphone.bean.BgMusicBean;

import java.util.ArrayList;

/**
 * Holds only static data; there is no instance state.
 */
public final class LockBackgrounds {
    /**
     * 23 music entries, each built with false as its third argument.
     */
    public static final ArrayList<BgMusicBean> bgMusicList;
    /**
     * 38 image entries; the first three have false as their third argument and the remaining 35
     * have true.
     */
    public static final ArrayList<BgImageBean> bgImageList;

    static {
        // Listed order, not the number in the second argument, decides an entry's position: bgm04
        // is at index 11, after bgm11 at index 10.
        BgMusicBean[] musicBeans = {
            new BgMusicBean("无", "", false),
            new BgMusicBean("舒缓", "bgm01", false),
            new BgMusicBean("晨曦", "bgm02", false),
            new BgMusicBean("呼吸", "bgm03", false),
            new BgMusicBean("钢琴", "bgm05", false),
            new BgMusicBean("悦动", "bgm06", false),
            new BgMusicBean("空灵", "bgm07", false),
            new BgMusicBean("澎湃", "bgm08", false),
            new BgMusicBean("欢快", "bgm09", false),
            new BgMusicBean("宁静", "bgm10", false),
            new BgMusicBean("白噪音", "bgm11", false),
            new BgMusicBean("竹林涛声", "bgm04", false),
            new BgMusicBean("低音共振", "bgm12", false),
            new BgMusicBean("风声沙沙", "bgm13", false),
            new BgMusicBean("海浪拍岸", "bgm14", false),
            new BgMusicBean("静夜钢琴", "bgm15", false),
            new BgMusicBean("雷雨交加", "bgm16", false),
            new BgMusicBean("明媚早春", "bgm17", false),
            new BgMusicBean("清晨鸟鸣", "bgm18", false),
            new BgMusicBean("全景键盘", "bgm19", false),
            new BgMusicBean("泉间流水", "bgm20", false),
            new BgMusicBean("时空声音", "bgm21", false),
            new BgMusicBean("雨夜炉火", "bgm22", false)
        };
        ArrayList<BgMusicBean> musicList = new ArrayList<>();
        // Copies element by element, so the list keeps the array order and starts with exactly 23
        // items.
        for (int i = 0; i < musicBeans.length; i++) {
            musicList.add(musicBeans[i]);
        }
        // A static final field must be assigned exactly once, and this initializer is where that
        // happens.
        bgMusicList = musicList;

        // Position again follows the literal: the entry named BgImageList07 is at index 5, since
        // no entry named BgImageList06 appears.
        Object[] imageBeans = {
            new BgImageBean("BgImageList01", 2131558488, false),
            new BgImageBean("BgImageList02", 2131558453, false),
            new BgImageBean("BgImageList03", 2131558464, false),
            new BgImageBean("BgImageList04", 2131558475, true),
            new BgImageBean("BgImageList05", 2131558485, true),
            new BgImageBean("BgImageList07", 2131558486, true),
            new BgImageBean("BgImageList08", 2131558487, true),
            new BgImageBean("BgImageList09", 2131558489, true),
            new BgImageBean("BgImageList10", 2131558490, true),
            new BgImageBean("BgImageList11", 2131558454, true),
            new BgImageBean("BgImageList12", 2131558455, true),
            new BgImageBean("BgImageList13", 2131558456, true),
            new BgImageBean("BgImageList14", 2131558457, true),
            new BgImageBean("BgImageList15", 2131558458, true),
            new BgImageBean("BgImageList16", 2131558459, true),
            new BgImageBean("BgImageList17", 2131558460, true),
            new BgImageBean("BgImageList18", 2131558461, true),
            new BgImageBean("BgImageList19", 2131558462, true),
            new BgImageBean("BgImageList20", 2131558463, true),
            new BgImageBean("BgImageList21", 2131558465, true),
            new BgImageBean("BgImageList22", 2131558466, true),
            new BgImageBean("BgImageList23", 2131558467, true),
            new BgImageBean("BgImageList24", 2131558468, true),
            new BgImageBean("BgImageList25", 2131558469, true),
            new BgImageBean("BgImageList26", 2131558470, true),
            new BgImageBean("BgImageList27", 2131558471, true),
            new BgImageBean("BgImageList28", 2131558472, true),
            new BgImageBean("BgImageList29", 2131558473, true),
            new BgImageBean("BgImageList30", 2131558474, true),
            new BgImageBean("BgImageList31", 2131558476, true),
            new BgImageBean("BgImageList32", 2131558477, true),
            new BgImageBean("BgImageList33", 2131558478, true),
            new BgImageBean("BgImageList34", 2131558479, true),
            new BgImageBean("BgImageList35", 2131558480, true),
            new BgImageBean("BgImageList36", 2131558481, true),
            new BgImageBean("BgImageList37", 2131558482, true),
            new BgImageBean("BgImageList38", 2131558483, true),
            new BgImageBean("BgImageList39", 2131558484, true)
        };
        ArrayList<BgImageBean> imageList = new ArrayList<>();
        for (int i = 0; i < imageBeans.length; i++) {
            // Each element is cast back to BgImageBean because the array is declared as Object[];
            // every element here is a BgImageBean, so the cast succeeds.
            imageList.add((BgImageBean) imageBeans[i]);
        }
        // Both lists are ready for readers once static initialization completes.
        bgImageList = imageList;
    }
}
