/*
 * Looks up a transcoder between two classes in a list of registrations. If the wanted target type
 * already accepts the source type, the identity transcoder is used. Otherwise the first
 * registration in list order whose source accepts the given source, and whose target fits the
 * wanted type, wins. findTranscodeTypes collects the distinct matching target types the same way.
 */
package pelvatia.kdc.sdk;

import java.util.ArrayList;

import o7.Transcoder;
import o7.TranscoderRegistration;
import o7.Transcoders;
import y.TranscoderEntry;
import y.TranscoderItem;
import y.TranscoderList;

/**
 * Members of ConversionRegistry that nothing calls, moved out unchanged: Glide's transcoder
 * registry (R8 merged it with the KDC SDK's connection flag list) and its kind constructor.
 */
public final class ConversionRegistryCopy implements TranscoderList {
    public ArrayList items;

    /**
     * kind is never read; the list starts empty.
     */
    public ConversionRegistryCopy(int kind) {
        items = new ArrayList<>();
    }

    public synchronized Transcoder findTranscoder(Class sourceType, Class targetType) {
        if (targetType.isAssignableFrom(sourceType)) {
            return Transcoders.IDENTITY;
        }
        for (TranscoderRegistration item: (ArrayList<TranscoderRegistration>) items) {
            if (item.sourceType.isAssignableFrom(sourceType) && targetType.isAssignableFrom(item.targetType)) {
                return item.transcoder;
            }
        }
        // No match throws instead of returning null, so callers must only ask for pairs that are
        // registered.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + sourceType + " to " + targetType);
    }

    public synchronized ArrayList findTranscodeTypes(Class sourceType, Class targetType) {
        ArrayList types = new ArrayList();
        if (targetType.isAssignableFrom(sourceType)) {
            types.add(targetType);
            return types;
        }
        for (TranscoderRegistration item: (ArrayList<TranscoderRegistration>) items) {
            if (item.sourceType.isAssignableFrom(sourceType) && targetType.isAssignableFrom(item.targetType)) {
                // Two registrations with the same target type add it once.
                if (!types.contains(item.targetType)) {
                    types.add(item.targetType);
                }
            }
        }
        return types;
    }

    @Override
    public TranscoderItem get(int i) {
        return (TranscoderEntry) items.get(i);
    }

}
