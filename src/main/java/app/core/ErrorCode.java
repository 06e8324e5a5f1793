package app.core;

import java.util.HashMap;

/**
 * The enum Error code.
 */
public enum ErrorCode {
    /**
     * User registration duplicate error code.
     */
    USER_REGISTRATION_DUPLICATE(1),
    /**
     * Internal error error code.
     */
    INTERNAL_ERROR(2),
    /**
     * Parsing error error code.
     */
    PARSING_ERROR(3),
    /**
     * No error error code.
     */
    NO_ERROR(4);

    private final int code;
    private final static HashMap<Integer, ErrorCode> codesByValue;

    static {
        // Built once when the enum loads. Codes must stay unique, or a later constant overwrites
        // an earlier one in this map.
        codesByValue = new HashMap<Integer, ErrorCode>();
        for (ErrorCode type : values()) {

            codesByValue.put(type.code, type);
        }
    }

    private ErrorCode(int code) {
        this.code = code;
    }

    /**
     * From code error code from code.
     *
     * @param code the code
     * @return the error code
     */
    public static ErrorCode fromCode(int code) {
        // Returns null for any code not listed, such as 0 or 5.
        return codesByValue.get(code);
    }

}
