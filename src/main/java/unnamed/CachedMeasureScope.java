/*
 * Wraps a measuring scope and forwards every nf3 method to it unchanged. It adds measureItem,
 * which measures list items by index and caches the results in placeableCache. The item provider
 * is fetched once in the constructor, so every item measured here comes from the provider obtained
 * at construction.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CachedMeasureScope implements nf3
{
    public final gg5 measureScope;
    public final sz2 itemFactory;
    public final tz2 itemsProvider;
    public final em3 placeableCache;
    
    public CachedMeasureScope(final sz2 itemFactory, final gg5 measureScope) {
        this.measureScope = measureScope;
        this.itemFactory = itemFactory;
        // itemFactory.b is invoked only here; every later measureItem call reuses this provider.
        this.itemsProvider = (tz2)itemFactory.b.invoke();
        wm2.a();
        this.placeableCache = new em3();
    }
    
    @Override
    public final mf3 R(final int width, final int height, final Map alignmentLines, final c62 rulers, final c62 placementBlock) {
        // Like every other override here, this passes its arguments straight to measureScope and
        // returns its result.
        return this.measureScope.R(width, height, alignmentLines, rulers, placementBlock);
    }
    
    /**
     * A cached null counts as a miss. On a miss the provider supplies the key and content type for
     * the index, the factory builds a q62 from them, and measureScope.s measures it under that
     * key. The list is stored under the index, so a second call for index 3 returns the same list
     * without measuring again.
     */
    public final List measureItem(final int index) {
        final em3 warning = this.placeableCache;
        final List collection = (List)warning.b(index);
        if (collection != null) return collection;

        final Object key = this.itemsProvider.b(index);
        final Object contentType = this.itemsProvider.c(index);
        final q62 factory = this.itemFactory.a(index, key, contentType);
        final List result = this.measureScope.s(key, factory);
        warning.i(index, result);

        return result;
    }
    
    @Override
    public final tx2 getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }
    
    @Override
    public final float b() {
        return this.measureScope.b();
    }
    
    @Override
    public final float n() {
        return this.measureScope.n();
    }
    
    @Override
    public final int T(float dp) {
        return this.measureScope.T(dp);
    }
    
    @Override
    public final long A(float sp) {
        return this.measureScope.A(sp);
    }
    
    @Override
    public final float M(long sp) {
        return this.measureScope.M(sp);
    }
    
    @Override
    public final boolean w() {
        return this.measureScope.w();
    }
    
    @Override
    public final long d0(long dp) {
        return this.measureScope.d0(dp);
    }
    
    @Override
    public final float x0(float sp) {
        return this.measureScope.x0(sp);
    }
    
    @Override
    public final float D(float dp) {
        return this.measureScope.D(dp);
    }
    
    @Override
    public final mf3 n0(final int width, final int height, final Map alignmentLines, final c62 placementBlock) {
        return this.measureScope.n0(width, height, alignmentLines, placementBlock);
    }
    
    @Override
    public final float i0(final long sp) {
        return this.measureScope.i0(sp);
    }
    
    @Override
    public final float u0(final int sp) {
        return this.measureScope.u0(sp);
    }
    
    @Override
    public final long p0(float sp) {
        return this.measureScope.p0(sp);
    }
    
    @Override
    public final long B(long dp) {
        return this.measureScope.B(dp);
    }
}
