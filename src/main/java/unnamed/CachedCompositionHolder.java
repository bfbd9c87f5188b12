/*
 * Combines a ProviderCacheImpl, a SaveableHolder and a SlotSet. The get, contains and getProvider
 * methods go straight to the cache. getMap first prunes the saver's map against its holder,
 * walking the slot set's keys, and then returns the cache's map. render checks key, content and
 * this against the composer, lets the saver render, and keeps one remembered LambdaDispatcher that
 * it hands to a side effect keyed by key.
 */
package unnamed;

import java.util.Map;

public final class CachedCompositionHolder implements ProviderCache, ProviderMap {

    public final ProviderCacheImpl cache;

    public final SaveableHolder saver;
    public final SlotSet slots;

    public CachedCompositionHolder(final ProviderCache cache, final Map recentScreens, final SaveableHolder saver) {
        // The caller's cache is wrapped in a ProviderAdapter and joined with recentScreens, and
        // slots starts empty.
        this.cache = new ProviderCacheImpl(recentScreens, new ProviderAdapter(cache, 29));
        this.saver = saver;
        this.slots = new SlotSet();
    }

    @Override
    public final Map getMap() {
        final SlotSet slots = this.slots;
        final Object[] values = slots.keys;
        long[] ctrl = slots.control;
        int size;

        // Drops the saver's entries for keys whose holder has no value any more.
        if ((size = ((ctrl).length) - 2) >= 0) {
            // size is control.length - 2, the index of the last control word scanned, so an array
            // shorter than two words skips the loop entirely.
            int i = 0;

            while (true) {
                long slot;

                // A word that fails this mask test is skipped whole, without looking at its bytes.
                if (((((slot = ctrl[i]) ^ -1L) << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                    // m is 8 for each word before index size and 7 for the word at size: i - size
                    // = 0 gives ~0 >>> 31 = 1. The m != 8 check below then ends the scan on that
                    // word.
                    final int m = 8 - ((~(i - size)) >>> 31);

                    for (int i1 = 0; i1 < m; i1++) {
                        // A low byte under 128 marks an occupied slot whose key is at values[i * 8
                        // + i1]. The shift by 8 at the end of each pass brings the next slot's
                        // byte down.
                        if ((0xff & slot) < 128) {
                            final int slotIndex = (i << 3) + i1;
                            final Object value = values[slotIndex];
                            final SaveableHolder connection = this.saver;

                            if (connection.holder.get(value) == null) {
                                connection.map.remove(value);
                            }
                        }

                        slot >>= 8;
                    }

                    if (m != 8) {
                        break;
                    }
                }

                if (i == size) {
                    break;
                }

                ++i;
            }
        }

        return cache.getMap();
    }

    @Override
    public final Object get(final String key) {
        return cache.get(key);
    }

    @Override
    public final boolean contains(final Object value) {
        return cache.contains(value);
    }

    @Override
    public final ProfileConfig getProvider(final Provider value, final String key) {
        return cache.getProvider(value, key);
    }

    @Override
    public final void render(final Object key, final TrackedComposableLambda content, final ScreenState composer, final int changed) {
        // key, content and this each own a two-bit field in changed (masks 6, 48, 384). A zero
        // field is filled by asking the composer: 4, 32 or 256 means changed, and 2, 16 or 128
        // means unchanged.
        composer.startGroup(-858296452);
        int dirty = changed;

        if ((changed & 6) == 0) {
            dirty |= composer.changed(key) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }

        // If all three are unchanged and bit 0 is clear, dirty & 147 equals 2 + 16 + 128 = 146, so
        // the second argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // dirty & 126 keeps bits 1 to 6, which hold the key and content fields, and drops bit
            // 0 and the receiver field.
            saver.render(key, content, composer, dirty & 126);

            boolean invalid = composer.changed(this);
            invalid |= composer.changed(key);
            Object remembered = composer.rememberedValue();

            // The dispatcher is rebuilt only when this or key changed or nothing was remembered
            // yet. Otherwise the stored instance is reused.
            if (invalid || remembered == Empty.INSTANCE) {
                remembered = new LambdaDispatcher(24, this, key);

                composer.updateValue(remembered);
            }

            Effects.sideEffect(key, (Expression) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }

        final RestartScope endRestartGroup = composer.endRestartGroup();

        if (endRestartGroup != null) {
            // The restart block captures the caller's original changed value, not dirty.
            endRestartGroup.updateBlock = new UpdateBlock(this, key, content, changed, 12);
        }
    }
}
