// SDK stand-in.
package lib.service.core;

import android.content.Context;

public class ServiceManager {

    public static ServiceManager getInstance() {
        return new ServiceManager();
    }

    public void init(Context context) {
    }
}
