package app.di;

public final class SingletonProvider implements xf.b_2 {
    @Override
    public final Object get() {
        return new tf.h_2();
    }
}
