// Stand-in: holds nothing.
package lib.tracking.util;

public class TrackingConfig {

    public static class Builder {

        public Builder setDisabled(boolean disabled) {
            return this;
        }
    }
}
