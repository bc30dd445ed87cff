/*
 * Builds two 24 by 24 vector icons, each from one path with a solid black fill. Each is built
 * lazily and kept in its own public backing variable. On a read, a getter returns the stored icon
 * if there is one. Otherwise it creates the builder, traces the path, adds it with the fill,
 * stores the built icon and returns it.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import unnamed.ImageVectorBuilder as di2
import unnamed.ImageVectorRef as ei2
import unnamed.SolidColorBrush as q85

// The refresh and schedule icons, each built once, and the icon cache.

var _cachedIcon: ei2? = null

var _refreshIcon: ei2? = null

val refreshIcon: ei2
    get() {
        // The icon is built on first access and kept in _refreshIcon; later reads return the same
        // ei2.
        _refreshIcon?.let { return it }

        // All four size arguments are 24, so the path coordinates below are in a 24-unit space.
        val builder = di2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = q85(ColorUtil.BLACK)
        val path = ComposeHelpers.pathStartingAt(17.65f, 6.35f)
        path.d(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
        path.e(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
        path.l(3.57f, 8.0f, 7.99f, 8.0f)
        path.e(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
        path.g(-2.08f)
        path.e(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
        path.e(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
        path.l(2.69f, -6.0f, 6.0f, -6.0f)
        path.e(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
        path.h(13.0f, 11.0f)
        path.g(7.0f)
        path.n(4.0f)
        path.i(-2.35f, 2.35f)
        path.c()
        di2.a(builder, path.a, fill)
        val icon = builder.b()
        // The icon is stored before it is returned, so later reads skip the path work. Because
        // _refreshIcon is a public var, setting it back to null makes the next read build the icon
        // again.
        _refreshIcon = icon
        return icon
    }

var _scheduleIcon: ei2? = null

val scheduleIcon: ei2
    get() {
        // The icon is built on first access and kept in _scheduleIcon; later reads return the same
        // ei2.
        _scheduleIcon?.let { return it }

        // Uses the same 24-unit space as the refresh icon, with its own path starting at (11.99,
        // 2.0).
        val builder = di2("Outlined.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = q85(ColorUtil.BLACK)
        val path = ComposeHelpers.pathStartingAt(11.99f, 2.0f)
        path.d(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.l(4.47f, 10.0f, 9.99f, 10.0f)
        path.d(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
        path.k(17.52f, 2.0f, 11.99f, 2.0f)
        path.c()
        path.j(12.0f, 20.0f)
        path.e(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
        path.l(3.58f, -8.0f, 8.0f, -8.0f)
        path.l(8.0f, 3.58f, 8.0f, 8.0f)
        path.l(-3.58f, 8.0f, -8.0f, 8.0f)
        path.c()
        path.j(12.5f, 7.0f)
        path.h(11.0f, 7.0f)
        path.o(6.0f)
        path.i(5.25f, 3.15f)
        path.i(0.75f, -1.23f)
        path.i(-4.5f, -2.67f)
        path.c()
        di2.a(builder, path.a, fill)
        val icon = builder.b()
        // As with the refresh icon, setting _scheduleIcon to null makes the next read rebuild it.
        _scheduleIcon = icon
        return icon
    }
