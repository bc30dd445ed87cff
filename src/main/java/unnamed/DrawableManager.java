/*
 * Process-wide drawable loader with caches held per Context. getDrawable first checks once that
 * vector drawables inflate natively. It then tries a weak ConstantState cache keyed by the
 * resource's asset cookie and data, builds a few layered drawables through the delegate, falls
 * back to Context.getDrawable and finally tints the result. Tint lists come from a per-Context
 * sparse cache that is filled from the delegate; when there is none, theme color filters are
 * applied by resource id. Instance methods lock the instance, while the static filter cache locks
 * the class.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.TypedValue;

import com.caldevik.app.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

public final class DrawableManager {
    /**
     * When null, loadDrawable builds no composite drawables, and tintDrawable only applies a tint
     * list that is already cached.
     */
    public ClientHolder delegate;
    /**
     * Lazily created by getInstance under the class lock.
     */
    public static DrawableManager instance;
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * Scratch TypedValue that each loadDrawable call refills and reuses.
     */
    public TypedValue tmpValue;

    /**
     * Static PorterDuffColorFilter cache keyed by an int mixed from the color and the mode's hash;
     * see getPorterDuffColorFilter.
     */
    public static final ListBuilder colorFilterCache = new ListBuilder(6);
    /**
     * Context to ConstantStateCache; the weak keys let entries go once their Context is no longer
     * reachable.
     */
    public final WeakHashMap drawableCache = new WeakHashMap(0);
    /**
     * Context to SparseTintList, created on the first cacheTintList call.
     */
    public WeakHashMap tintCache;
    /**
     * Set once the vector test drawable has passed, and reset on failure so the check runs again
     * on the next call.
     */
    public boolean vectorChecked;

    /**
     * Java monitors are reentrant, so the nested getDrawable calls made during the vector check
     * and composite building do not deadlock on this lock.
     */
    public final synchronized Drawable getDrawable(Context context, int i) {
        return getDrawableInternal(context, i);
    }

    /**
     * Checks the Context's cached list first. On a miss it asks the delegate and caches only a
     * non-null answer, so ids without a tint list are asked of the delegate again on every call.
     */
    public final synchronized ColorStateList getTintList(Context context, int i) {
        WeakHashMap weakHashMap = this.tintCache;
        SparseTintList sparseTintList;
        ColorStateList colorStateList;
        if (weakHashMap != null && (sparseTintList = (SparseTintList) weakHashMap.get(context)) != null) {
            colorStateList = (ColorStateList) sparseTintList.get(i);
        } else {
            colorStateList = null;
        }
        if (colorStateList == null) {
            ClientHolder clientHolder = this.delegate;
            ColorStateList tintList = clientHolder != null ? clientHolder.getTintList(context, i) : null;
            if (tintList != null) {
                cacheTintList(context, i, tintList);
            }
            colorStateList = tintList;
        }
        return colorStateList;
    }

    /**
     * Synchronized on the class so concurrent first calls still create a single instance.
     */
    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int i, PorterDuff.Mode mode) {
        KeyedCache cache = colorFilterCache;
        // Key is (31 + color) * 31 + mode.hashCode(); for example, color 1 gives 32 * 31 = 992
        // plus the mode hash.
        int hashCode = (31 + i) * 31;
        PorterDuffColorFilter porterDuffColorFilter = (PorterDuffColorFilter) cache.get(mode.hashCode() + hashCode);
        if (porterDuffColorFilter == null) {
            porterDuffColorFilter = new PorterDuffColorFilter(i, mode);
            cache.put(mode.hashCode() + hashCode, porterDuffColorFilter);
        }
        return porterDuffColorFilter;
    }

    /**
     * Keeps each Context's keys in ascending order: an id not above the last key goes through
     * SparseTintList.put, and a larger id is appended directly.
     */
    public final void cacheTintList(Context context, int i, ColorStateList colorStateList) {
        if (this.tintCache == null) {
            this.tintCache = new WeakHashMap();
        }
        SparseTintList sparseTintList = (SparseTintList) this.tintCache.get(context);
        if (sparseTintList == null) {
            sparseTintList = new SparseTintList(0);
            this.tintCache.put(context, sparseTintList);
        }
        int size = sparseTintList.size;
        if (size != 0 && i <= sparseTintList.keys[size - 1]) {
            sparseTintList.put(i, colorStateList);
            return;
        }
        // Append at the end, growing the backing arrays when they are full.
        if (size >= sparseTintList.keys.length) {
            // Capacity is the smallest (2^bits - 12) / 4 that fits size + 1 ints. With size 1, 8
            // bytes first fits 20, giving capacity 5; with size 5, 24 bytes first fits 52, giving
            // capacity 13.
            int byteSize = (size + 1) * 4;
            for (int bits = 4; bits < 32; bits++) {
                int candidate = (1 << bits) - 12;
                if (byteSize <= candidate) {
                    byteSize = candidate;
                    break;
                }
            }
            int capacity = byteSize / 4;
            sparseTintList.keys = Arrays.copyOf(sparseTintList.keys, capacity);
            sparseTintList.values = Arrays.copyOf(sparseTintList.values, capacity);
        }
        // Appending keeps the keys sorted, because this id is larger than the current last key.
        sparseTintList.keys[size] = i;
        sparseTintList.values[size] = colorStateList;
        sparseTintList.size = size + 1;
    }

    public final Drawable loadDrawable(Context context, int i) {
        if (this.tmpValue == null) {
            this.tmpValue = new TypedValue();
        }
        TypedValue typedValue = this.tmpValue;
        // Resolving references makes aliased resources share the cache key of their final value.
        context.getResources().getValue(i, typedValue, true);
        // The asset cookie fills the high 32 bits and data the low bits; cookie 2 with data 16
        // gives 8589934608.
        long j = ((long) typedValue.assetCookie << 32) | typedValue.data;
        Drawable drawable = null;
        synchronized (this) {
            ConstantStateCache constantStateCache = (ConstantStateCache) this.drawableCache.get(context);
            if (constantStateCache != null) {
                Reference reference = (WeakReference) constantStateCache.get(j);
                if (reference != null) {
                    Drawable.ConstantState constantState = (Drawable.ConstantState) reference.get();
                    if (constantState != null) {
                        drawable = constantState.newDrawable(context.getResources());
                    } else {
                        // The ConstantState was garbage collected, so the stale weak entry is
                        // dropped and the drawable is rebuilt below.
                        constantStateCache.remove(j);
                    }
                }
            }
        }
        if (drawable != null) {
            // A cache hit returns a new Drawable built from the shared ConstantState with this
            // Context's resources.
            return drawable;
        }
        Drawable drawable2;
        if (this.delegate != null) {
            // Only these four ids get composite drawables; any other id yields null, so
            // getDrawableInternal falls back to the Context.
            if (i == R.drawable.abc_cab_background_top_material) {
                drawable2 = new LayerDrawable(new Drawable[]{getDrawable(context, R.drawable.abc_cab_background_internal_bg),
                        getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
            } else if (i == R.drawable.abc_ratingbar_material) {
                // The three rating bar variants differ only in the star size dimension passed.
                drawable2 = ClientHolder.createRatingBarDrawable(this, context, R.dimen.abc_star_big);
            } else if (i == R.drawable.abc_ratingbar_indicator_material) {
                drawable2 = ClientHolder.createRatingBarDrawable(this, context, R.dimen.abc_star_medium);
            } else if (i == R.drawable.abc_ratingbar_small_material) {
                drawable2 = ClientHolder.createRatingBarDrawable(this, context, R.dimen.abc_star_small);
            } else {
                drawable2 = null;
            }
        } else {
            drawable2 = null;
        }
        if (drawable2 != null) {
            // Copies the resource's configuration mask onto the drawable before its ConstantState
            // is cached.
            drawable2.setChangingConfigurations(typedValue.changingConfigurations);
            synchronized (this) {
                Drawable.ConstantState constantState = drawable2.getConstantState();
                if (constantState == null) {
                    // A drawable without a ConstantState cannot be shared, so it is returned
                    // uncached.
                    return drawable2;
                }
                ConstantStateCache currentCache = (ConstantStateCache) this.drawableCache.get(context);
                if (currentCache == null) {
                    currentCache = new ConstantStateCache(null);
                    this.drawableCache.put(context, currentCache);
                }
                // Only a weak reference is stored, so a cached state may vanish, which the lookup
                // above handles.
                currentCache.put(j, new WeakReference(constantState));
            }
        }
        return drawable2;
    }

    public final synchronized Drawable getDrawableInternal(Context context, int i) {
        if (!this.vectorChecked) {
            // The flag is set before the nested getDrawable so that loading the test drawable does
            // not rerun this check and recurse.
            this.vectorChecked = true;
            Drawable dr = getDrawable(context, R.drawable.abc_vector_test);
            if (dr == null || !"android.graphics.drawable.VectorDrawable".equals(dr.getClass().getName())) {
                // Cleared before throwing so the next call repeats the check instead of skipping
                // it.
                this.vectorChecked = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }
        Drawable drawable = loadDrawable(context, i);
        Drawable drawable2 = drawable;
        if (drawable == null) {
            // The Context lookup runs only when neither the cache nor the composite builders
            // produced a drawable.
            drawable2 = context.getDrawable(i);
        }
        if (drawable2 != null) {
            drawable2 = tintDrawable(context, i, drawable2);
        }
        if (drawable2 != null) {
            String name = drawable2.getClass().getName();
            // Before API 31 a ColorStateListDrawable needs a state change to pick up its current color.
            if (Build.VERSION.SDK_INT < 31 && "android.graphics.drawable.ColorStateListDrawable".equals(name)) {
                int[] state = drawable2.getState();
                // The temporary state is picked to differ from the current one: an empty set when
                // the drawable has states, the checked set when it has none. The original state is
                // then restored.
                if (state != null && state.length != 0) {
                    drawable2.setState(StateSets.EMPTY_STATE_SET);
                } else {
                    drawable2.setState(StateSets.CHECKED_STATE_SET);
                }
                drawable2.setState(state);
            }
        }
        return drawable2;
    }

    /**
     * Order matters. A tint list wins and ends the method. Next, seekbar track and rating bar
     * layers are filtered. Otherwise the delegate's id lists pick a theme color and mode, and ids
     * in none of them, apart from two named ones, stay untinted.
     */
    public final Drawable tintDrawable(Context context, int i, Drawable drawable) {
        ColorStateList tintList = getTintList(context, i);
        if (tintList != null) {
            // mutate stops the tint from reaching other drawables that share this one's constant
            // state.
            Drawable mutate = drawable.mutate();
            mutate.setTintList(tintList);
            ClientHolder clientHolder = this.delegate;
            PorterDuff.Mode mode = null;
            if (clientHolder != null && i == R.drawable.abc_switch_thumb_material) {
                // Only the switch thumb changes tint mode, to MULTIPLY; every other id keeps its
                // default mode.
                mode = PorterDuff.Mode.MULTIPLY;
            }
            if (mode != null) {
                mutate.setTintMode(mode);
            }
            return mutate;
        }
        ClientHolder clientHolder = this.delegate;
        int colorAttr = R.attr.colorControlNormal;
        if (clientHolder != null) {
            if (i == R.drawable.abc_seekbar_track_material) {
                // These ids are cast to LayerDrawable, and each of the three layers gets its own
                // color filter.
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                Drawable background = layerDrawable.findDrawableByLayerId(android.R.id.background);
                int color = ThemeColors.getColor(context, R.attr.colorControlNormal);
                PorterDuff.Mode defaultMode = DrawableTints.DEFAULT_MODE;
                ClientHolder.setPorterDuffColorFilter(background, color, defaultMode);
                ClientHolder.setPorterDuffColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress),
                        ThemeColors.getColor(context, R.attr.colorControlNormal), defaultMode);
                ClientHolder.setPorterDuffColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.progress),
                        ThemeColors.getColor(context, R.attr.colorControlActivated), defaultMode);
                return drawable;
            }
            if (i == R.drawable.abc_ratingbar_material || i == R.drawable.abc_ratingbar_indicator_material
                    || i == R.drawable.abc_ratingbar_small_material) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                Drawable background = layerDrawable.findDrawableByLayerId(android.R.id.background);
                // Rating bars draw the background with the disabled form of colorControlNormal,
                // and both progress layers with colorControlActivated.
                int color = ThemeColors.getDisabledColor(context, R.attr.colorControlNormal);
                PorterDuff.Mode defaultMode = DrawableTints.DEFAULT_MODE;
                ClientHolder.setPorterDuffColorFilter(background, color, defaultMode);
                ClientHolder.setPorterDuffColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress),
                        ThemeColors.getColor(context, R.attr.colorControlActivated), defaultMode);
                ClientHolder.setPorterDuffColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.progress),
                        ThemeColors.getColor(context, R.attr.colorControlActivated), defaultMode);
                return drawable;
            }
        }
        ClientHolder clientHolder2 = this.delegate;
        if (clientHolder2 != null) {
            PorterDuff.Mode mode = DrawableTints.DEFAULT_MODE;
            boolean tint = true;
            int alpha;
            if (!ClientHolder.arrayContains((int[]) clientHolder2.normalTintedIds, i)) {
                if (ClientHolder.arrayContains((int[]) clientHolder2.activatedTintedIds, i)) {
                    colorAttr = R.attr.colorControlActivated;
                    // An alpha of -1 means the drawable's alpha is left unchanged.
                    alpha = -1;
                } else {
                    boolean multiply = ClientHolder.arrayContains((int[]) clientHolder2.multiplyTintedIds, i);
                    colorAttr = android.R.attr.colorBackground;
                    if (multiply) {
                        mode = PorterDuff.Mode.MULTIPLY;
                        alpha = -1;
                    } else if (i == R.drawable.abc_list_divider_mtrl_alpha) {
                        // Math.round(40.8F) gives an alpha of 41 for the list divider, which is
                        // tinted with colorForeground.
                        alpha = Math.round(40.8F);
                        colorAttr = android.R.attr.colorForeground;
                    } else {
                        // The dialog background keeps colorBackground and is tinted; any other
                        // unlisted id turns tinting off.
                        if (i != R.drawable.abc_dialog_material_background) {
                            colorAttr = 0;
                            tint = false;
                        }
                        alpha = -1;
                    }
                }
            } else {
                alpha = -1;
            }
            if (tint) {
                Drawable mutate = drawable.mutate();
                int color = ThemeColors.getColor(context, colorAttr);
                PorterDuffColorFilter filter;
                // The filter lookup holds the DrawableTints class lock as well as the
                // DrawableManager class lock taken by the static synchronized method.
                synchronized (DrawableTints.class) {
                    filter = getPorterDuffColorFilter(color, mode);
                }
                mutate.setColorFilter(filter);
                if (alpha != -1) {
                    mutate.setAlpha(alpha);
                }
            }
        }
        return drawable;
    }
}
