package flc.ast.utils;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

/**
 * Room's converter for ScheduleBean.picPath: the list is stored as a JSON string.
 * StringListTypeToken accepts one and never reads it.
 */
public class StringListConverter {
    @TypeConverter
    public String fromList(List<String> list) {
        return GsonUtils.toJson(list);
    }

    @TypeConverter
    public List<String> toList(String json) {
        return GsonUtils.fromJson(json, new StringListTypeToken(this).getType());
    }
}
