/*
 * Presents a native ad whose data and actions sit behind a single Function handler. Read-only
 * properties such as title, description, counts, images, logo and extra info come from a ValueSet
 * snapshot fetched once in the constructor. Actions, listener registration, view binding, bidding
 * results and the mediation manager are instead sent as fresh requests, each with its own action
 * code and its arguments in slots 0, 1, 2 and onward. Listeners and binders are wrapped in bridge
 * objects before being sent, and nested objects from the snapshot are wrapped in proxies built on
 * Handlers.of, so their calls also travel as request maps.
 */
package com.lorradex.nativead;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import adapi.AdImage;
import adapi.AdInteractionListener;
import adapi.AmountDialog;
import com.lorradex.nativead.ComplianceInfo;
import adapi.CustomDislikeDialog;
import com.lorradex.nativead.DislikeInfo;
import adapi.DownloadListener;
import com.lorradex.nativead.DownloadStatusController;
import adapi.EasyPlayWidgetListener;
import adapi.ExpressRenderListener;
import adapi.ViewInteractionListener;

import binding.ViewBinder;

import mediationapi.MediationManager;

/**
 * Native ad that forwards each call to a handler as a keyed request:
 * key -99999987 holds the action id, key -99999985 the expected result type.
 */
@com.lorradex.meta.ClassId(ids ={0,1,1177,76} )
public class NativeAd {

    // Stays Values.EMPTY unless the constructor's request yields a SparseArray; the property
    // getters read only this snapshot, so changes on the handler side after construction are not
    // seen through them.
    public ValueSet values = com.lorradex.bridge.Values.EMPTY;
    public final Function<SparseArray<Object>, Object> handler;

    public NativeAd (Function<SparseArray<Object>, Object> handler) {
        // Null falls back to Values.NOOP, so each method calls handler.apply directly.
        handler = handler != null ? handler : com.lorradex.bridge.Values.NOOP;
        this.handler = handler;
        // Ask the handler for a snapshot of the ad's values.
        SparseArray<Object> request = new SparseArray<>();
        request.put(-99999987, -99999986);
        request.put(-99999985, SparseArray.class);
        Object result = handler.apply(request);
        // A reply of any other type, including null, keeps the empty snapshot, and every property
        // getter then reads from Values.EMPTY.
        if (result instanceof SparseArray) {
            this.values = com.lorradex.bridge.Values.from((SparseArray)result).toValueSet();
        }

    }

    // Slot 0 holds the activity and slot 1 the callback wrapped in DislikeCallbackBridge; the
    // reply is discarded since Void is the expected type.
    public void setDislikeCallback(Activity activity, AmountDialog.DislikeCallback callback) {
        SparseArray<Object> request = new SparseArray<>(4);
        request.put(-99999987, 140112);
        request.put(-99999985, Void.class);
        request.put(0, activity);
        request.put(1, new com.lorradex.dislike.DislikeCallbackBridge(callback));
        this.handler.apply(request);
    }

    public void setDownloadListener(DownloadListener listener) {
        SparseArray<Object> request = new SparseArray<>(3);
        request.put(-99999987, 140108);
        request.put(-99999985, Void.class);
        // The listener is wrapped in DownloadListenerBridge rather than sent as is, the pattern
        // every listener setter in this class follows.
        request.put(0, new com.lorradex.callbacks.DownloadListenerBridge(listener));
        this.handler.apply(request);
    }

    public void setExpressRenderListener(ExpressRenderListener listener) {
        SparseArray<Object> request = new SparseArray<>(3);
        request.put(-99999987, 140111);
        request.put(-99999985, Void.class);
        request.put(0, new com.lorradex.listeners.ExpressRenderListenerBridge(listener));
        this.handler.apply(request);
    }

    public void setEasyPlayWidgetListener(EasyPlayWidgetListener listener) {
        SparseArray<Object> request = new SparseArray<>(4);
        request.put(-99999987, 140119);
        request.put(-99999985, Void.class);
        request.put(0, new com.lorradex.listeners.EasyPlayWidgetListenerBridge(listener));
        this.handler.apply(request);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        SparseArray<Object> request = new SparseArray<>(3);
        // Uses 210104, which sits with the 2101xx codes of win, loss and setPrice rather than the
        // 1401xx codes of the other ad actions.
        request.put(-99999987, 210104);
        request.put(-99999985, Void.class);
        request.put(0, new com.lorradex.callbacks.AdInteractionListenerBridge(listener));
        this.handler.apply(request);
    }

    public void setActivityForDownloadApp(Activity activity) {
        SparseArray<Object> request = new SparseArray<>(3);
        request.put(-99999987, 140109);
        request.put(-99999985, Void.class);
        request.put(0, activity);
        this.handler.apply(request);
    }

    // Carries no argument slots, and nothing comes back since Void is the expected type.
    public void render() {
        SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 140110);
        request.put(-99999985, Void.class);
        this.handler.apply(request);
    }

    public AmountDialog getDislikeDialog(Activity activity) {
        SparseArray<Object> request = new SparseArray<>(3);
        request.put(-99999987, 140101);
        request.put(-99999985, Function.class);
        request.put(0, activity);
        // The reply is wrapped by Handlers.of and then in DislikeDialog, so calls on the returned
        // AmountDialog become further requests; a new dialog object is built on each call.
        return new DislikeDialog(Handlers.of(this.handler.apply(request)));
    }

    public AmountDialog getDislikeDialog(CustomDislikeDialog dialog) {
        SparseArray<Object> request = new SparseArray<>(4);
        request.put(-99999987, 140102);
        request.put(-99999985, Object.class);
        request.put(0, dialog);
        throw null;
    }

    public void setDislikeDialog(CustomDislikeDialog dialog) {
        SparseArray<Object> request = new SparseArray<>(4);
        request.put(-99999987, 140113);
        request.put(-99999985, Void.class);
        request.put(0, dialog);
        throw null;
    }

    // These overloads, taking three to seven arguments, use action codes 140103 to 140107, place
    // the arguments in declared order from slot 0, and put the bridged listener in the last slot.
    public void registerViewForInteraction(ViewGroup group, View view, ViewInteractionListener listener) {
        SparseArray<Object> request = new SparseArray<>(5);
        request.put(-99999987, 140103);
        request.put(-99999985, Void.class);
        request.put(0, group);
        request.put(1, view);
        request.put(2, new com.lorradex.listeners.ViewInteractionListenerBridge(listener));
        this.handler.apply(request);
    }

    public void registerViewForInteraction(ViewGroup group, List<View> firstViews, List<View> secondViews, ViewInteractionListener listener) {
        SparseArray<Object> request = new SparseArray<>(6);
        // Example: for (group, firstViews, secondViews, listener) the request holds action 140104
        // with slots 0 to 3, the bridged listener in slot 3.
        request.put(-99999987, 140104);
        request.put(-99999985, Void.class);
        request.put(0, group);
        request.put(1, firstViews);
        request.put(2, secondViews);
        request.put(3, new com.lorradex.listeners.ViewInteractionListenerBridge(listener));
        this.handler.apply(request);
    }

    public void registerViewForInteraction(ViewGroup group, List<View> firstViews, List<View> secondViews, View view, ViewInteractionListener listener) {
        SparseArray<Object> request = new SparseArray<>(7);
        request.put(-99999987, 140105);
        request.put(-99999985, Void.class);
        request.put(0, group);
        request.put(1, firstViews);
        request.put(2, secondViews);
        request.put(3, view);
        request.put(4, new com.lorradex.listeners.ViewInteractionListenerBridge(listener));
        this.handler.apply(request);
    }

    public void registerViewForInteraction(ViewGroup group, List<View> firstViews, List<View> secondViews, List<View> thirdViews, View view, ViewInteractionListener listener) {
        SparseArray<Object> request = new SparseArray<>(8);
        request.put(-99999987, 140106);
        request.put(-99999985, Void.class);
        request.put(0, group);
        request.put(1, firstViews);
        request.put(2, secondViews);
        request.put(3, thirdViews);
        request.put(4, view);
        request.put(5, new com.lorradex.listeners.ViewInteractionListenerBridge(listener));
        this.handler.apply(request);
    }

    public void registerViewForInteraction(ViewGroup group, List<View> firstViews, List<View> secondViews, List<View> thirdViews, List<View> fourthViews, View view, ViewInteractionListener listener) {
        SparseArray<Object> request = new SparseArray<>(9);
        request.put(-99999987, 140107);
        request.put(-99999985, Void.class);
        request.put(0, group);
        request.put(1, firstViews);
        request.put(2, secondViews);
        request.put(3, thirdViews);
        request.put(4, fourthViews);
        request.put(5, view);
        request.put(6, new com.lorradex.listeners.ViewInteractionListenerBridge(listener));
        this.handler.apply(request);
    }

    public void registerViewForInteraction(Activity activity, ViewGroup group, List<View> firstViews, List<View> secondViews, List<View> thirdViews, ViewInteractionListener listener, ViewBinder binder) {
        SparseArray<Object> request = new SparseArray<>(9);
        // Unlike the other overloads the activity is in slot 0, and the bridged listener in slot 5
        // is followed by the binder, wrapped in ViewBinderBridge, in slot 6.
        request.put(-99999987, 140117);
        request.put(-99999985, Void.class);
        request.put(0, activity);
        request.put(1, group);
        request.put(2, firstViews);
        request.put(3, secondViews);
        request.put(4, thirdViews);
        request.put(5, new com.lorradex.listeners.ViewInteractionListenerBridge(listener));
        request.put(6, new com.lorradex.binder.ViewBinderBridge(binder));
        this.handler.apply(request);
    }

    public void uploadDislikeEvent(String event) {
        SparseArray<Object> request = new SparseArray<>(3);
        request.put(-99999987, 140118);
        request.put(-99999985, Void.class);
        // The event string goes unchanged in slot 0.
        request.put(0, event);
        this.handler.apply(request);
    }

    public void showInteractionExpressAd(Activity activity) {
        SparseArray<Object> request = new SparseArray<>(3);
        request.put(-99999987, 140115);
        request.put(-99999985, Void.class);
        request.put(0, activity);
        this.handler.apply(request);
    }

    public void destroy() {
        SparseArray<Object> request = new SparseArray<>(2);
        // Only sends action 140114; this object keeps its handler and snapshot, so the property
        // getters still return snapshot values afterwards.
        request.put(-99999987, 140114);
        request.put(-99999985, Void.class);
        this.handler.apply(request);
    }

    public String getTitle() {
        String title = this.values.stringValue(140003);
        return title;
    }

    public String getDescription() {
        String description = this.values.stringValue(140004);
        return description;
    }

    public DislikeInfo getDislikeInfo() {
        Object dislikeInfo = this.values.objectValue(140013, Object.class);
        // The object stored under 140013 is wrapped by Handlers.of and DislikeInfoProxy, so its
        // methods also go through request maps; a new proxy is built on each call.
        return new DislikeInfoProxy(Handlers.of(dislikeInfo));
    }

    public int getInteractionType() {
        // The int getters read keys 140005 to 140007, 140011 and 140012 from the construction-time
        // snapshot and never call the handler.
        int interactionType = this.values.intValue(140011);
        return interactionType;
    }

    public int getImageMode() {
        int imageMode = this.values.intValue(140012);
        return imageMode;
    }

    public int getAppScore() {
        int appScore = this.values.intValue(140005);
        return appScore;
    }

    public int getAppCommentNum() {
        int appCommentNum = this.values.intValue(140006);
        return appCommentNum;
    }

    public int getAppSize() {
        int appSize = this.values.intValue(140007);
        return appSize;
    }

    public String getButtonText() {
        String buttonText = this.values.stringValue(140018);
        return buttonText;
    }

    public DownloadStatusController getDownloadStatusController() {
        Object controller = this.values.objectValue(140015, Object.class);
        // Same pattern as getDislikeInfo: the object stored under 140015 becomes a handler via
        // Handlers.of inside a new proxy.
        return new DownloadStatusControllerProxy(Handlers.of(controller));
    }

    public Bitmap getAdLogo() {
        // Unlike the proxied properties, the logo is the Bitmap stored in the snapshot with no
        // wrapper.
        return this.values.objectValue(140002, Bitmap.class);
    }

    public ComplianceInfo getComplianceInfo() {
        Object complianceInfo = this.values.objectValue(140014, Object.class);
        return new ComplianceInfoProxy(Handlers.of(complianceInfo));
    }

    public String getSource() {
        String source = this.values.stringValue(140008);
        return source;
    }

    public AdImage getIcon() {
        Object icon = this.values.objectValue(140009, Object.class);
        return new ImageInfo(Handlers.of(icon));
    }

    public List<AdImage> getImageList() {
        List images = this.values.objectValue(140010, List.class);
        // A null list under 140010 is read as empty, so a fresh non-null ArrayList is always
        // returned; three stored items give three ImageInfo objects, each sending its own snapshot
        // request to its handler while being built.
        images = images != null ? images : new ArrayList(0);
        ArrayList<AdImage> result = new ArrayList<>();
        Iterator iterator = images.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            AdImage image = new ImageInfo(Handlers.of(item));
            result.add(image);
        }

        return result;
    }

    public AdImage getVideoCoverImage() {
        // The stored value is read as a Function and passed straight to ImageInfo without
        // Handlers.of; if that read gives null, ImageInfo falls back to Values.NOOP.
        return new ImageInfo(this.values.objectValue(140001, Function.class));
    }

    public Map<String, Object> getMediaExtraInfo() {
        return this.values.objectValue(140017, Map.class);
    }

    public MediationManager getMediationManager() {
        SparseArray<Object> request = new SparseArray<>(2);
        // Unlike the snapshot getters, this sends a live request on each call and wraps the reply
        // in a new MediationManagerProxy via Handlers.of.
        request.put(-99999987, 140116);
        request.put(-99999985, Object.class);
        return new com.lorradex.mediation.MediationManagerProxy(Handlers.of(this.handler.apply(request)));
    }

    public View getAdView() {
        View adView = this.values.objectValue(140016, View.class);
        return adView;
    }

    public void loss(Double price, String reason, String winner) {
        SparseArray<Object> request = new SparseArray<>(5);
        request.put(-99999987, 210102);
        request.put(-99999985, Void.class);
        // Price, reason and winner fill slots 0 to 2; the price is a boxed Double, so a null is
        // put into the request as is.
        request.put(0, price);
        request.put(1, reason);
        request.put(2, winner);
        this.handler.apply(request);
    }

    public void setPrice(Double price) {
        SparseArray<Object> request = new SparseArray<>(3);
        request.put(-99999987, 210103);
        request.put(-99999985, Void.class);
        request.put(0, price);
        this.handler.apply(request);
    }

    public void win(Double price) {
        SparseArray<Object> request = new SparseArray<>(3);
        // win, loss and setPrice use action codes 210101 to 210103 and each puts the price in slot
        // 0.
        request.put(-99999987, 210101);
        request.put(-99999985, Void.class);
        request.put(0, price);
        this.handler.apply(request);
    }
}
