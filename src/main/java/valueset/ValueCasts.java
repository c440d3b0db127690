/*
 * Unwraps a ValueSet.ValueGetter once, then returns the value cast to type, or defaultValue when
 * the value is null or not an instance.
 */
package valueset;

import com.lorradex.bu.u_2;
import com.bykv.vk.openvk.api.proto.ValueSet;

@u_2(u = {0, 79, 80, 81, 82, 228, 1378, 2031})
public final class ValueCasts {
  public static <T> T castOrDefault(Object object, Class<T> type, T defaultValue) {
    if (object instanceof ValueSet.ValueGetter) {
      object = ((ValueSet.ValueGetter)object).get();
    }

    return type.isInstance(object) ? type.cast(object) : defaultValue;
  }
}
