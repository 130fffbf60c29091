package flc.ast.bean;

import java.util.List;

/**
 * A zero-based month of the year with the day strings of that month.
 */
public class YearBean {
    private final int month;
    private final List<String> day;

    public YearBean(int month, List<String> day) {
        this.month = month;
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public List<String> getDay() {
        return day;
    }
}
