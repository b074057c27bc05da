package org.elvevia.ext.swing.table;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;

/**
 * One table cell: a subclass holds the value, reads and writes it as an Object and reports its
 * column class. Its on-replace trigger calls valueChanged, which an owner overrides.
 */
@Public
public abstract class Cell extends FXBase implements FXObject {
    /**
     * -1 means the slot count has not been computed yet.
     */
    private static int VCNT$ = -1;

    // No variables of its own: the count is the superclass's.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 0;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Public
    public abstract Class getColumnClass();

    /**
     * Read and written as Object, so a subclass converts to and from its own value type.
     */
    @Protected
    public abstract Object getValue();

    @Protected
    public abstract void setValue(Object value);

    // Runs on every change of the value, including the default and the first set; empty until
    // overridden.
    @Public
    public void valueChanged() {
    }

    /**
     * Only this constructor calls initialize$. The boolean one leaves it to the caller.
     */
    public Cell() {
        this(false);
        initialize$(true);
    }

    public Cell(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
