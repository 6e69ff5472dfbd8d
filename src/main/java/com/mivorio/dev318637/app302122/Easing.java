package com.mivorio.dev318637.app302122;

public final class Easing
{
    // Cubic ease-out from 0 to c over duration d
    public static float easeOutCubic(float t, float c, float d)
	{
        // Example: t = d/2 gives c*(1 - 0.125) = 0.875c, and t = d gives exactly c.
        return c * (((t = t / d - 1) * t * t) + 1.0f);
    }
}
