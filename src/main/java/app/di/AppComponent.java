package app.di;

public final class AppComponent implements uf.a_2, uf.e_2, wf.a_2 {
    public final AppComponent2 module;
    public final AppComponent self = this;
    public final xf.b_2 provider;

    public AppComponent(AppComponent2 appComponent2) {
        this.module = appComponent2;
        // Wrapped once here, so every reader of this component shares one provider.
        this.provider = xf.a_2.a(new SingletonProvider());
    }
}
