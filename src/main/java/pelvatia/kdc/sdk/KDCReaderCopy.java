package pelvatia.kdc.sdk;

import enums.EnumCodes;

/**
 * The branch of KDCReader.setConnectionMode for mode 4 (ordinal 3, the VSP transport), moved out
 * unchanged: no caller passes mode 4 (the constructor passes 2, selectConnectionMode 2, 3 and 5),
 * so VspConnection is never made. Kept inside its method head for reading.
 */
final class KDCReaderCopy {
    ConversionRegistry flagRegistry;

    public final void setConnectionMode(int requestedMode) {
        int requestedService = EnumCodes.ordinal(requestedMode);
        ConnectionFlag connectionFlag = ConnectionFlag.ACTIVATED;
        ConversionRegistry registry = flagRegistry;
        ReaderConnection newConnection = null;
        switch (requestedService) {
            // The only transport that removes ACTIVATED. While it is current, executeCommand sends
            // nothing and configureReader2 returns false from its read loop.
            case 3: {
                newConnection = new VspConnection(this);

                synchronized (registry) {
                    registry.items.remove(connectionFlag);
                }
                break;
            }

        }
    }
}
