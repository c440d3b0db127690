/*
 * Answers a single request key, 8100, by obtaining an adapter object and handing it a callback map
 * built from the incoming ValueSet. applyFunction wraps the ValueSet in b_2, then either loads a
 * named class directly, or first tries an AdapterRegistry factory and falls back to a class name.
 * Whichever object results goes to invokeCallback. The result is true only when an object was
 * produced and passed on; failures are logged through h_2 and give false.
 */
package ad.adapter;

import android.util.SparseArray;

import com.lorradex.bu.u_2;
import com.lorradex.sn.h_2;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import o3.v_2;
import valueset.b_2;

@u_2(u = {0, 79, 80, 81, 82, 228, 83, 929})
public final class AdNetworkAdapter extends com.lorradex.qg.u_2 {
    // Only a Function callback is invoked; any other object is ignored without error. The map
    // carries v_2.a() under 8009, the ValueSet's sparse array (or null when valueSet is null)
    // under 8424, and 8240 and Void.class under the two negative keys. The callback's return value
    // is discarded.
    public final void invokeCallback( Object callback,ValueSet valueSet ) {
        if(callback instanceof Function){
            SparseArray<Object>  aobj = new SparseArray<>();
            aobj.put(8009, v_2.a());
            aobj.put(8424, valueSet == null ? null : valueSet.sparseArray());
            aobj.put(-99999987,8240);
            aobj.put(-99999985, Void.class);
            ((Function<SparseArray<Object>, Object>)callback).apply(aobj);
        }
    }

    @Override
    public final <T> T applyFunction(int key, ValueSet valueSet, Class<T> type) {

        // Every key other than 8100 returns null without reading valueSet.
        if(key == 8100){
            Boolean result = false;
            // 仅在常规加载路径找不到类时输出版本提示
            boolean showVersionHint = true;
            b_2 data = new b_2(valueSet   );
            try {
                boolean isSpecifyLoadAdNetwork= false;
                // The direct path needs data.b() true, the 8098 flag set and data.a() non-null; it
                // skips the registry and takes the class name from key 8536.
                if(data.b() && data.a.booleanValue(8098) && null != data.a()){
                    isSpecifyLoadAdNetwork = true;
                }
                Class clazz;
                if(!isSpecifyLoadAdNetwork){
                    String adapter = data.a == null ? null : data.a.stringValue(8560);
                    // When data.b() is false, passType is the empty string, which matches no
                    // registry slot, so getAdapter returns null and control reaches the class-name
                    // fallback.
                    String passType = data.b() ? data.a.stringValue(8003) : "";
                    boolean loadOk = false;
                    if(adapter != null && passType != null){
                        // loadAdapter instantiates the class named under 8560 and files its
                        // factory under passType. It can return true while no slot matches
                        // passType, in which case createfun below is null.
                        loadOk = AdapterRegistry.loadAdapter(adapter,passType);
                    }
                    if(loadOk){
                        Function<SparseArray<Object>,Object>  createfun =  AdapterRegistry.getAdapter(passType);
                        if(createfun != null){
                            SparseArray<Object>  aobj = new SparseArray<>();
                            aobj.put(-99999987,10000);
                            aobj.put(-99999985, Object.class);
                            // The factory is asked for an instance with request code 10000.
                            // Whatever it returns goes to invokeCallback, and true is returned
                            // even if that object is not a Function.
                            Object result2 =  createfun.apply(aobj);
                            invokeCallback(result2,valueSet);
                            return (T)(Boolean)true;
                        }
                    }
                    // This fallback runs when the registry path yields nothing. With data.b()
                    // false the name is empty, so Class.forName throws ClassNotFoundException and
                    // lands in the catch below.
                    clazz = Class.forName(data.b() ? data.a.stringValue(8010) : "");
                } else {
                    showVersionHint = false;
                    clazz = Class.forName(data.a().stringValue(8536));
                }
              // newInstance needs an accessible no-argument constructor; its failures land in the
              // Throwable catch.
              Object aobj =   clazz.newInstance();
                invokeCallback(aobj,valueSet);
                result = true;
            } catch (ClassNotFoundException | NoClassDefFoundError e) {
                h_2.u(e);
                if(showVersionHint){
                    h_2.z("TTMediationSDK", "当前接入的ADN-Adapter版本可能不适配，68版本起SDK和所有Adapter都需要升级，请检查接入的版本是否正确");
                }
            } catch (Throwable e) {
                h_2.u(e);
            }
            // This is still false unless the instantiation step above completed.
            return (T)result;
        }else{
            return (T)null;
        }
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }
}
