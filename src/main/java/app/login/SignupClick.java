/*
 * A stateless login click that is used through its single shared instance. Any two SignupClick
 * objects compare equal.
 */
package app.login;

public final class SignupClick extends LoginClick
{
    public static final SignupClick instance = new SignupClick();

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof SignupClick)) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // A fixed hash stays consistent with equals, because every instance is equal to every
        // other.
        return 1368941964;
    }

    @Override
    public final String toString()
    {
        return "SignupClick";
    }
}
