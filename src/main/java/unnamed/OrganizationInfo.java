/*
 * Organization entry with no fields. getClsId returns nothing, and toString always prints clsId as
 * null, giving the fixed text Organization{clsId=null} for every instance.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class OrganizationInfo extends Report.Session.Application.Base {

    @Override
    @NonNull
    public void getClsId() {
    }

    @Override
    public String toString() {
        return "Organization{"
                + "clsId=null"
                +  "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Report.Session.Application.Base) {
            Report.Session.Application.Base that = (Report.Session.Application.Base) o;
            that.getClsId();
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
