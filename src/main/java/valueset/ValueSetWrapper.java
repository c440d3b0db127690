/*
 * Reads two string entries from a ValueSet. It prefers a set derived from a non-empty SparseArray
 * stored under key 8424, and otherwise uses the given set. Both getters return an empty string
 * when that set is null or empty.
 */
package valueset;

import android.util.SparseArray;

import com.lorradex.bu.u_2;
import com.lorradex.slb.ye;
import com.bykv.vk.openvk.api.proto.ValueSet;

@u_2(u = {0, 79, 80, 81, 82, 228, 1378, 1886})
public final class ValueSetWrapper {
  // Stays null when the wrapper is constructed with null, so both getters then return an empty
  // string.
  public ValueSet valueSet;

  public ValueSetWrapper(ValueSet valueSet) {
    if (valueSet != null) {
      SparseArray array = valueSet.objectValue(8424, SparseArray.class);
      ValueSet valueSet_ = null;
      if (array != null && array.size() > 0) {
        valueSet_ = ye.u(array).st();
      }

      if (valueSet_ != null) {
        this.valueSet = valueSet_;
      } else {
        this.valueSet = valueSet;
      }
    }

  }

  public String getPrimaryString() {
    return this.texts(this.valueSet) ? this.valueSet.stringValue(8003) : "";
  }

  public String getSecondaryString() {
    return this.texts(this.valueSet) ? this.valueSet.stringValue(8010) : "";
  }

  private boolean texts(ValueSet valueSet) {
    return valueSet != null && !valueSet.isEmpty();
  }
}
