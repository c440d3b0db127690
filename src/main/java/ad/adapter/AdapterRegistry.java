/*
 * Holds one factory slot per platform key and fills it by instantiating a named class. loadAdapter
 * creates the class by name, asks it for a factory with request code 9000, and stores the returned
 * Function in the slot picked by the key. getAdapter later reads that slot back. AdNetworkAdapter
 * calls them in that order, so a slot stays null until a load for its key has succeeded.
 */
package ad.adapter;

import android.util.SparseArray;

import com.lorradex.bu.u_2;
import com.lorradex.sn.h_2;

import java.util.function.Function;

@u_2(u = {0, 79, 80, 81, 82, 228, 83, 582})
public final class AdapterRegistry {
    // The slots are volatile so that a factory stored by one thread is visible to readers on
    // others. A later load for the same key replaces the earlier factory.
    public static volatile Function<SparseArray<Object>, Object> xiaomiAdapter;
    public static volatile Function<SparseArray<Object>, Object> baiduAdapter;
    public static volatile Function<SparseArray<Object>, Object> ksAdapter;
    public static volatile Function<SparseArray<Object>, Object> unityAdapter;
    public static volatile Function<SparseArray<Object>, Object> sigmobAdapter;
    public static volatile Function<SparseArray<Object>, Object>  gdtAdapter;
    public static volatile Function<SparseArray<Object>, Object>  mintegralAdapter;
    public static volatile Function<SparseArray<Object>, Object>  admobAdapter;

    // A null or unknown key gives null, as does a known key whose slot has not been loaded yet.
    public static Function<SparseArray<Object>, Object> getAdapter(String platformName){
        if(platformName == null){
            return  null;
        }
        switch (platformName){
            case "ks":
                return ksAdapter;
            case "gdt":
                return gdtAdapter;
            case "sigmob":
                return sigmobAdapter;
            case "baidu":
                return baiduAdapter;
            case "unity":
                return unityAdapter;
            case "mintegral":
                return mintegralAdapter;
            case "xiaomi":
                return xiaomiAdapter;
            case "admob":
                return admobAdapter;
        }
        return null;
    }
    // adnClassName names the class to instantiate; adapterClassName serves only as the slot key.
    public static boolean loadAdapter(String adnClassName,String adapterClassName){
        try {
            // Needs a no-argument constructor; a missing class or a failing constructor is caught
            // below and gives false.
            Object adapterObject =  Class.forName(adnClassName).newInstance();
            if(adapterObject instanceof Function){
                SparseArray<Object>  aobj = new SparseArray<>();
                aobj.put(-99999987,9000);
                aobj.put(-99999985, Object.class);
                // 返回的 Function 即该 ADN 的适配器工厂
                Object result = ((Function<SparseArray<Object>, Object>) adapterObject).apply(aobj);
               // A non-Function result stores nothing and gives false.
               if(result instanceof Function){
                   Function<SparseArray<Object>, Object> f = (Function<SparseArray<Object>, Object>) result;
                   // A null key throws here and is caught, giving false; an unmatched key stores
                   // nothing.
                   switch (adapterClassName){
                       case "admob":
                           admobAdapter = f;
                           break;
                       case "mintegral":
                           mintegralAdapter = f;
                           break;
                       case "baidu":
                           baiduAdapter = f;
                           break;
                       case "unity":
                           unityAdapter = f;
                           break;
                       case "sigmob":
                           sigmobAdapter = f;
                           break;
                       case "gdt":
                           gdtAdapter = f;
                           break;
                       case "ks":
                           ksAdapter = f;
                           break;
                           case "xiaomi":
                               xiaomiAdapter = f;
                               break;
                       default:
                           break;
                   }
                   // Returns true as soon as a Function came back, even if the key matched no
                   // slot.
                   return true;
               }
            }
        } catch (Throwable e) {
           h_2.u(e);
        }
        return false;
    }

}
