// Stand-in for an internal class of the AHelp analytics and push SDK (app.ahelp): the categories,
// actions and labels the SDK keeps for its own screen and exception events.
package app.ahelp;

class EventKeys {
    enum ReserveCatValue {
        SCREEN_CAT("ah_screen"), EXCEPTION_CAT("ah_exception");

        private final String value;

        ReserveCatValue(String value) {
            this.value = value;
        }

        String getValue() {
            return value;
        }

        static boolean isCategoryReserved(String category) {
            for (ReserveCatValue v : values()) if (v.value.equals(category)) return true;
            return false;
        }
    }

    enum ReserveActionValue {
        SCREEN_ACTION("ah_view"), EXCEPTION_ACTION("ah_crash");

        private final String value;

        ReserveActionValue(String value) {
            this.value = value;
        }

        String getValue() {
            return value;
        }

        static boolean isActionReserved(String action) {
            for (ReserveActionValue v : values()) if (v.value.equals(action)) return true;
            return false;
        }
    }

    enum ReserveLabelValue {
        SCREEN_LABEL("ah_screen_view"), EXCEPTION_LABEL("ah_exception_detail");

        private final String value;

        ReserveLabelValue(String value) {
            this.value = value;
        }

        String getValue() {
            return value;
        }
    }
}
