package flc.ast.bean;

import java.util.List;

/**
 * One check-in item (name and icon) with the dates it was done in the shown period.
 */
public class ClockInCollectBean {
    private int icon;
    private String name;
    private List<String> dateList;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }
}
