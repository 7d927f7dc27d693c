/*
 * A plain value holder for a label, an int colour value, a count string and whether that count is
 * shown. It is built through its four-argument constructor and, unlike the neighbouring models, is
 * neither Gson-annotated nor Serializable.
 */
package com.app.rbsalesmanager.model;

public class ColorDetailItem {

    String leadsFromName;
    int colorName;
    boolean isCountVisible;
    String count;

    public ColorDetailItem(String leadsFromName, int colorName, boolean isCountVisible, String count) {
        this.leadsFromName = leadsFromName;
        this.colorName = colorName;
        this.isCountVisible = isCountVisible;
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getLeadsFromName() {
        return leadsFromName;
    }

    public void setLeadsFromName(String leadsFromName) {
        this.leadsFromName = leadsFromName;
    }

    public int getColorName() {
        return colorName;
    }

    public void setColorName(int colorName) {
        this.colorName = colorName;
    }

    /**
     * The accessors use the usual boolean bean form, isCountVisible and setCountVisible, even
     * though the field itself is already named isCountVisible.
     */
    public boolean isCountVisible() {
        return isCountVisible;
    }

    public void setCountVisible(boolean countVisible) {
        isCountVisible = countVisible;
    }
}
