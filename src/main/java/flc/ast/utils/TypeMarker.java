package flc.ast.utils;

/**
 * Has no members; StringListTypeToken accepts one and never reads it.
 */
public class TypeMarker {
}
