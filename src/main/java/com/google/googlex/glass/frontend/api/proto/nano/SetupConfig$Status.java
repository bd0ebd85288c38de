package com.google.googlex.glass.frontend.api.proto.nano;

    /**
     * Status enum
     *
     */
    public interface SetupConfig$Status {
        /**
         * Wire values for the SetupConfig status field. Numbering starts at 1, which is also the
         * cleared default.
         */
        int UNKNOWN = 1;
        int PERMITTED = 2;
        int NOT_GOOGLE_PLUS_USER = 3;
        int DOMAIN_SETUP_NOT_PERMITTED = 4;
    }
