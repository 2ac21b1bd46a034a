package app.cart.data;

import b4.u_2;
import b4.y_2;

import g4.k_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateCallable implements Callable {

    public final CartProductDao dao;
    public final String firstValue;
    public final String secondValue;

    public UpdateCallable(CartProductDao cartProductDao, String str, String str2) {
        this.dao = cartProductDao;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final Object call() {
        CartProductDao dao = this.dao;
        y_2 statementPool = dao.upsertAdapter;
        u_2 database = dao.database;
        k_2 statement = statementPool.a();
        // Binds firstValue at position 1 and secondValue at position 2.
        statement.r(1, this.firstValue);
        statement.r(2, this.secondValue);
        // The statement returns to the pool in finally even if starting the transaction fails, and
        // j() runs on success and failure alike.
        try {
            database.c();
            try {
                statement.c();
                database.o();
                kotlin.Unit unit = Unit.a;
                database.j();
                return unit;
            } catch (Throwable th) {
                database.j();
                throw th;
            }
        } finally {
            statementPool.d(statement);
        }
    }
}
