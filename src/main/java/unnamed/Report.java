package unnamed;

import androidx.annotation.NonNull;

/**
 * A crash report's model: the session it belongs to, with the session's device and the
 * application's organization.
 */
public abstract class Report {

    public abstract static class Session {

        /**
         * The device the session ran on.
         */
        public abstract static class Device {
            public abstract int getArch();

            @NonNull
            public abstract String getModel();

            public abstract int getCores();

            public abstract long getRam();

            public abstract long getDiskSpace();

            public abstract boolean isSimulator();

            public abstract int getState();

            @NonNull
            public abstract String getManufacturer();

            @NonNull
            public abstract String getModelClass();

            /**
             * Builds a device record.
             */
            public abstract static class Base {
            }
        }

        public abstract static class Application {

            /**
             * The organization the application belongs to.
             */
            public abstract static class Base {
                public abstract void getClsId();
            }
        }
    }
}
