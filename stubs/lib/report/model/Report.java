// Replacement: event fields.
package lib.report.model;

import java.util.HashMap;

public class Report {

    public static class Content extends HashMap<String, String> {
    }
}
