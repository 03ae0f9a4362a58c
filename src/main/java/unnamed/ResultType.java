/*
 * Maps four result codes such as "0500" to ResultType constants and each of those to the Command
 * it answers, and also finds a Command by its string form. All three maps are filled once in the
 * static block when the enum loads, and every lookup returns null for an unknown key.
 */
package unnamed;

import com.hh.open.Command;

import java.util.HashMap;
import java.util.Map;

enum ResultType {

    LEARN_SET_RESULT("0500"),

    SET_WIFI_PARAMS_RESULT("0701"),

    SEND_PAIR_TABLE_RESULT("0700"),

    REPORT_DOOR_CONTACT_TEST_RESULT("0703");

    private String code;

    /**
     * The maps are still null while constants are built, so this constructor must not use them.
     */
    ResultType(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return this.code;
    }

    /**
     * Keyed by each Command's toString; if two Commands share a string, the later one in values()
     * wins.
     */
    private static final Map<String, Command> commandsByName = new HashMap<>();
    private static final Map<String, ResultType> resultsByCode = new HashMap<>();
    private static final Map<ResultType, Command> commandByResult = new HashMap<>();

    static {
        for (Command command : Command.values()) {
            commandsByName.put(command.toString(), command);
        }

        for (ResultType resultType : ResultType.values()) {
            resultsByCode.put(resultType.toString(), resultType);
        }

        commandByResult.put(LEARN_SET_RESULT, Command.LEARN_SET);
        commandByResult.put(SET_WIFI_PARAMS_RESULT, Command.SET_WIFI_PARAMS);
        commandByResult.put(SEND_PAIR_TABLE_RESULT, Command.SEND_PAIR_TABLE);
        commandByResult.put(REPORT_DOOR_CONTACT_TEST_RESULT, Command.REPORT_DOOR_CONTACT_TEST);
    }

    public static Command getCommandByName(String name) {
        return commandsByName.get(name);
    }

    /**
     * Two steps: "0701" finds SET_WIFI_PARAMS_RESULT, which maps to Command.SET_WIFI_PARAMS; an
     * unknown or null code returns null.
     */
    public static Command getCommandByCode(String code) {
        ResultType resultType = resultsByCode.get(code);
        if (resultType != null) {
            return commandByResult.get(resultType);
        }
        return null;
    }

    public static ResultType resultFromCode(String code) {
        return resultsByCode.get(code);
    }

    public static Command getCommand(ResultType resultType) {
        return commandByResult.get(resultType);
    }
}
