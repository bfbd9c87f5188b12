/*
 * Placement action whose mode chooses the branch. Modes 0 and default place each item at the
 * origin, through s74.k and s74.g respectively. Mode 1 walks lines of placeables, packs each
 * stored offset pair into one long and combines it with line.c. It then places the result through
 * s74.o, or through k0 with the x mirrored for non-Ltr scopes. The return value is always iz5.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextLayoutAction implements c62 {

    /**
     * Values other than 0 and 1 all take the default branch.
     */
    public final int mode;
    public final ArrayList items;

    public TextLayoutAction(int mode, ArrayList items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        iz5 unit = iz5.a;
        ArrayList items = this.items;
        switch (mode) {
            case 0:
                s74 scope = (s74) obj;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    s74.k(scope, (t74) items.get(i), 0, 0);
                }
                break;
            case 1:
                s74 lineScope = (s74) obj;
                int lineCount = items.size();
                for (int i = 0; i < lineCount; i++) {
                    of3 line = (of3) items.get(i);
                    List placeables = line.b;
                    boolean useScopePlacement = line.g;
                    // Integer.MIN_VALUE in line.k marks a line that has not been positioned; the
                    // message goes to vk2.a before any offset is read.
                    if (line.k == Integer.MIN_VALUE) {
                        vk2.a("position() should be called first");
                    }
                    int placeableCount = placeables.size();
                    for (int j = 0; j < placeableCount; j++) {
                        t74 placeable = (t74) placeables.get(j);
                        int[] offsets = line.i;
                        // line.i holds x,y pairs, so placeable j reads indices 2j and 2j+1; for j
                        // = 3 that is 6 and 7.
                        int offsetIndex = j * 2;
                        int x = offsets[offsetIndex];
                        // x goes in the high 32 bits and y in the low 32; masking stops a negative
                        // y from sign-extending over x, e.g. x 10 and y -1 pack to
                        // 0x0000000AFFFFFFFF.
                        long position = xm2.c(((long) x << 32) | (4294967295L & offsets[offsetIndex + 1]), line.c);
                        // When line.g is set, s74.o places the placeable at the position and no
                        // mirroring is applied.
                        if (useScopePlacement) {
                            s74.o(lineScope, placeable, position);
                        } else {
                            int placementFlags = u74.b;
                            c14 layerBlock = c14.y;
                            // Mirroring needs both a non-Ltr direction and a non-zero scope.f();
                            // when f() is 0, the position is used unchanged.
                            if (lineScope.e() != tx2.Ltr && lineScope.f() != 0) {
                                // Mirror the x offset for right-to-left layouts.
                                int mirroredStart = lineScope.f() - placeable.a;
                                s74.a(lineScope, placeable);
                                placeable.k0(xm2.c((int) (position & 0xffffffffL) & 0xffffffffL
                                        | (long) (mirroredStart - (int) (position >> 32)) << 32, placeable.e), 0.0f, layerBlock);
                            } else {
                                // Both paths call s74.a before k0 and pass c14.y as the layer
                                // block.
                                s74.a(lineScope, placeable);
                                placeable.k0(xm2.c(position, placeable.e), 0.0f, layerBlock);
                            }
                        }
                    }
                }
                break;
            default:
                s74 otherScope = (s74) obj;
                int otherSize = items.size();
                for (int i = 0; i < otherSize; i++) {
                    s74.g(otherScope, (t74) items.get(i), 0, 0);
                }
                break;
        }
        return unit;
    }
}
