/*
 * Plain mutable holder for a duration stored as a long and two flags, isContainWhite and isChange.
 * The constructor sets all three, and each has its own setter.
 */
package com.talritor.lockphone.bean;

public final class CustodyDurationBean {

    /**
     * No unit is set here. The long is stored and printed exactly as given.
     */
    private long custodyDuration;

    private boolean isContainWhite;

    private boolean isChange;


    public CustodyDurationBean(long custodyDuration, boolean isContainWhite, boolean isChange) {
        this.custodyDuration = custodyDuration;
        this.isContainWhite = isContainWhite;
        this.isChange = isChange;
    }

    public final long getCustodyDuration() {
        return this.custodyDuration;
    }

    public final void setCustodyDuration(long j) {
        this.custodyDuration = j;
    }

    public final boolean isContainWhite() {
        return this.isContainWhite;
    }

    public final void setContainWhite(boolean z) {
        this.isContainWhite = z;
    }

    public final boolean isChange() {
        return this.isChange;
    }

    public final void setChange(boolean z) {
        this.isChange = z;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Unlike the other beans, this one prints its fields in parentheses rather than braces.
        sb.append("CustodyDurationBean(custodyDuration=").append(this.custodyDuration).append(", isContainWhite=").append(this.isContainWhite).append(", isChange=").append(this.isChange).append(')');
        return sb.toString();
    }
}
