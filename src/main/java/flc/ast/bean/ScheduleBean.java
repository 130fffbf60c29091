/*
 * A Room row of the schedule table. Room builds rows with the no-argument constructor and setters.
 * The two @Ignore constructors create new entries: one takes every editable field, the other only
 * date, title and type. The selected flag is the done state that ScheduleAdapter draws, and it is
 * false on every new bean.
 */
package flc.ast.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A schedule of one yyyy-MM-dd date, of one of four types (0-3), with remind and repeat choices
 * (indexes into remind_arr and circulate_arr) and picture paths. Read and written by
 * ScheduleDaoImpl.
 */
@Entity(tableName = "schedule")
public class ScheduleBean {
    /**
     * 0 on new beans; Room generates the key on insert and matches update and delete by it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    /**
     * Used as an index by ScheduleAdapter, so values outside 0-3 fail there.
     */
    private int type;
    private String date;
    private int remind;
    private String remindTime;
    private int circulate;
    /**
     * Room can only store a List<String> through a registered TypeConverter.
     */
    private List<String> picPath;
    /**
     * The column is named isSelected, not selected, so raw queries must use that name.
     */
    @ColumnInfo(name = "isSelected")
    private boolean selected;

    public ScheduleBean() {
    }

    @Ignore
    public ScheduleBean(String title, int type, String date, int remind, String remindTime, int circulate,
                        List<String> picPath) {
        this.title = title;
        this.type = type;
        this.date = date;
        this.remind = remind;
        this.remindTime = remindTime;
        this.circulate = circulate;
        this.picPath = picPath;
    }

    /**
     * remind and circulate stay 0, remindTime and picPath stay null, and selected stays false.
     */
    @Ignore
    public ScheduleBean(String date, String title, int type) {
        this.date = date;
        this.title = title;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getRemind() {
        return remind;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public int getCirculate() {
        return circulate;
    }

    public void setCirculate(int circulate) {
        this.circulate = circulate;
    }

    public List<String> getPicPath() {
        return picPath;
    }

    public void setPicPath(List<String> picPath) {
        this.picPath = picPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
