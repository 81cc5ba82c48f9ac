// Stand-in: the SDK would apply it.
package lib.tracking.util;

public class TrackingConfig {

    public static class Builder {

        public Builder setDisabled(boolean disabled) {
            return this;
        }

        public void apply() {
        }
    }
}
