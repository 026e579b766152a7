package brameno.library.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A Realm field name with a value to filter it by.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class RealmFieldNameAndValue extends BaseGson {
    /**
     * Equality compares fieldName and value only, so duplicate entries compare equal.
     */
    @SerializedName("fieldName")
    private String fieldName;
    @SerializedName("value")
    private String value;
}
