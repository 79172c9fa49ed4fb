// Stand-in for the Matrix of net.kibotu:KalmanRx (not on Maven Central): own code, written from the app's
// calls. A dense matrix of doubles with what the Kalman filter needs: products, sums, transpose, inverse.
package net.kibotu.kalmanrx.jama;

public class Matrix {

    private final double[][] a;
    private final int rows;
    private final int cols;

    /** A rows x cols matrix of zeros. */
    public Matrix(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
        a = new double[rows][cols];
    }

    /** A copy of the given rows. */
    public Matrix(double[][] values) {
        this(values.length, values[0].length);
        // Copies the rows and cuts longer rows short without error, where JAMA keeps the given
        // array itself and throws when row lengths differ.
        for (int i = 0; i < rows; i++) System.arraycopy(values[i], 0, a[i], 0, cols);
    }

    public int getRowDimension() {
        return rows;
    }

    public int getColumnDimension() {
        return cols;
    }

    public double get(int i, int j) {
        return a[i][j];
    }

    public void set(int i, int j, double value) {
        a[i][j] = value;
    }

    /** A matrix of this size with ones on the diagonal and zeros elsewhere. */
    public Matrix identity() {
        // An instance method sized by this matrix, where JAMA's identity is static and takes the
        // dimensions.
        Matrix m = new Matrix(rows, cols);
        for (int i = 0; i < Math.min(rows, cols); i++) m.a[i][i] = 1.0;
        return m;
    }

    public Matrix times(Matrix b) {
        if (cols != b.rows) throw new IllegalArgumentException("Matrix inner dimensions must agree.");
        Matrix m = new Matrix(rows, b.cols);
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < b.cols; j++) {
                double s = 0;
                for (int k = 0; k < cols; k++) s += a[i][k] * b.a[k][j];
                m.a[i][j] = s;
            }
        return m;
    }

    public Matrix plus(Matrix b) {
        return combine(b, 1.0);
    }

    public Matrix minus(Matrix b) {
        return combine(b, -1.0);
    }

    private Matrix combine(Matrix b, double sign) {
        if (rows != b.rows || cols != b.cols) throw new IllegalArgumentException("Matrix dimensions must agree.");
        Matrix m = new Matrix(rows, cols);
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++) m.a[i][j] = a[i][j] + sign * b.a[i][j];
        return m;
    }

    public Matrix transpose() {
        Matrix m = new Matrix(cols, rows);
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++) m.a[j][i] = a[i][j];
        return m;
    }

    /** The inverse of a square matrix, by Gauss-Jordan elimination with partial pivoting. */
    public Matrix inverse() {
        // A non-square matrix is rejected here, where JAMA answers it with a least-squares
        // solution by QR.
        if (rows != cols) throw new IllegalArgumentException("Matrix is not square.");
        int n = rows;
        double[][] w = new double[n][];
        for (int i = 0; i < n; i++) w[i] = a[i].clone();
        Matrix inv = identity();
        for (int c = 0; c < n; c++) {
            int p = c;
            for (int r = c + 1; r < n; r++) if (Math.abs(w[r][c]) > Math.abs(w[p][c])) p = r;
            if (w[p][c] == 0.0) throw new RuntimeException("Matrix is singular.");
            double[] t = w[c]; w[c] = w[p]; w[p] = t;
            t = inv.a[c]; inv.a[c] = inv.a[p]; inv.a[p] = t;
            double d = w[c][c];
            for (int j = 0; j < n; j++) {
                w[c][j] /= d;
                inv.a[c][j] /= d;
            }
            for (int r = 0; r < n; r++) {
                if (r == c || w[r][c] == 0.0) continue;
                double f = w[r][c];
                for (int j = 0; j < n; j++) {
                    w[r][j] -= f * w[c][j];
                    inv.a[r][j] -= f * inv.a[c][j];
                }
            }
        }
        return inv;
    }
}
