/*
 * Gson type token that carries the List<String> type for StringListConverter's JSON parsing.
 */
package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken(StringListConverter converter) {
    }
}
