/*
 * A Room row for one note. The only constructor takes every column except id, so a new note starts
 * with id 0 and Room generates the key on insert.
 */
package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A note: its text, background and text colours, picture path and yyyy.MM.dd date.
 */
@Entity
public class NotepadBean {
    /**
     * Room matches update and delete by this key, so it must match the stored row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String content;
    private int bgColor;
    private int textColor;
    private String picPath;
    /**
     * Zero-padded yyyy.MM.dd strings sort as text in the same order as by date.
     */
    private String date;

    /**
     * Room also uses this constructor when reading rows, matching parameters to fields by name,
     * and sets id through setId.
     */
    public NotepadBean(String content, int bgColor, int textColor, String picPath, String date) {
        this.content = content;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.picPath = picPath;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
