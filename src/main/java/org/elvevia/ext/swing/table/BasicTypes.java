package org.elvevia.ext.swing.table;

import java.util.Date;

/**
 * The column classes that table models and cells report, read as plain static fields.
 */
public final class BasicTypes {
    /**
     * Reported by getColumnClass of the date and the double sequence table models.
     */
    public static final Class<Date> DATE = Date.class;
    public static final Class<Double> DOUBLE = Double.class;
}
