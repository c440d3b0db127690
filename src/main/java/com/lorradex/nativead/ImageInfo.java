/*
 * Exposes an image's width, height, URL, duration and validity from a value snapshot taken once in
 * the constructor. The handler, or Values.NOOP if null was given, gets one request with action
 * -99999986 and expected type SparseArray; a SparseArray reply becomes the ValueSet the getters
 * read by fixed keys 230001 to 230005, and any other reply leaves Values.EMPTY in place.
 */
package com.lorradex.nativead;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import adapi.AdImage;

@com.lorradex.meta.ClassId(ids ={0,1,1177,161} )
public class ImageInfo extends AdImage {

    // Replaced only when the constructor's request returns a SparseArray; none of the getters
    // calls the handler again.
    public ValueSet values = com.lorradex.bridge.Values.EMPTY;
    public final Function<SparseArray<Object>, Object> handler;

    public ImageInfo (Function<SparseArray<Object>, Object> handler) {
        handler = handler != null ? handler : com.lorradex.bridge.Values.NOOP;
        this.handler = handler;
        // Ask the handler for a snapshot of the image's values.
        SparseArray<Object> request = new SparseArray<>();
        request.put(-99999987, -99999986);
        request.put(-99999985, SparseArray.class);
        Object result = handler.apply(request);
        if (result instanceof SparseArray) {
            this.values = com.lorradex.bridge.Values.from((SparseArray)result).toValueSet();
        }

    }

    @Override
    public int getWidth() {
        int width = this.values.intValue(230001);
        return width;
    }

    @Override
    public int getHeight() {
        int height = this.values.intValue(230002);
        return height;
    }

    @Override
    public String getImageUrl() {
        String imageUrl = this.values.stringValue(230003);
        return imageUrl;
    }

    @Override
    public double getDuration() {
        double duration = this.values.doubleValue(230004);
        return duration;
    }

    @Override
    public boolean isValid() {
        boolean valid = this.values.booleanValue(230005);
        return valid;
    }
}
