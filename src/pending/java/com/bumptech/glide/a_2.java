/*
 * Holds one field and copies itself with Object.clone, which copies only that field's reference.
 */
package com.bumptech.glide;

public final class a_2
        implements
            Cloneable
{
    public A6.a_2 a;

    @Override
    public final a_2 clone()
    {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so this path is not expected.
            throw new RuntimeException(e);
        }
    }

}
