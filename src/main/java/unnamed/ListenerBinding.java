/*
 * Makes a DrawContext redraw as an animation advances. The constructor creates a channel from the
 * session factory's handler, adds it to the shape transform and registers this object as its
 * listener. perform then invalidates the drawable.
 */
package unnamed;

import java.util.List;

public final class ListenerBinding implements Action, ShapeContent {
    public final DrawContext drawable;
    public ShapeData pending;
    public final AnimationChannel subscription;

    public ListenerBinding(DrawContext drawable, ShapeTransform shapeTransform, SessionFactory sessionFactory) {
        this.drawable = drawable;
        AnimationChannel animationChannel = sessionFactory.handler.createAnimation();
        this.subscription = animationChannel;
        // The channel is attached to the transform before this listener is added.
        shapeTransform.addAnimation(animationChannel);
        animationChannel.addListener(this);
    }

    // Remainder that takes the sign of the divisor, like Math.floorMod
    public static int floorMod(int i, int i2) {
        int i3 = i / i2;
        // Example: floorMod(-7, 3) gets quotient -2. The signs differ and the division is inexact,
        // so the quotient becomes -3, and -7 - (-9) = 2.
        return i - ((((i ^ i2) < 0) && i3 * i2 != i ? i3 - 1 : i3) * i2);
    }

    @Override
    public final void onChange(List list, List list2) {
    }

    @Override
    public final void perform() {
        this.drawable.invalidateSelf();
    }
}
