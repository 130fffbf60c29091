package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A check-in item of one day: its name, icon drawable id, card colour and whether it was done.
 */
@Entity
public class ClockInBean {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private int icon;
    private int bgColor;
    /** yyyy-MM-dd, as LocalDate.toString() gives it. */
    private String date;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
