// Stand-in for the JKalman of net.kibotu:KalmanRx (not on Maven Central): own code, written from the
// app's calls. A linear Kalman filter: state x (dynamParams x 1), measurement z (measureParams x 1).
// Predict: x' = A x, P' = A P A^T + Q. Correct: K = P' H^T (H P' H^T + R)^-1, x = x' + K (z - H x'),
// P = (I - K H) P'. Defaults: A identity, H the first measureParams state variables, Q and R identity,
// x and P zero, so that an estimate settles within a few corrections.
package net.kibotu.kalmanrx.jkalman;

import net.kibotu.kalmanrx.jama.Matrix;

public class JKalman {

    private Matrix state_pre;
    private Matrix state_post;
    private Matrix transition_matrix;
    private final Matrix measurement_matrix;
    private final Matrix process_noise_cov;
    private final Matrix measurement_noise_cov;
    private Matrix error_cov_pre;
    private Matrix error_cov_post;

    public JKalman(int dynamParams, int measureParams) {
        if (dynamParams <= 0 || measureParams <= 0) {
            throw new IllegalArgumentException("Kalman filter: wrong dimensions.");
        }
        state_pre = new Matrix(dynamParams, 1);
        state_post = new Matrix(dynamParams, 1);
        transition_matrix = new Matrix(dynamParams, dynamParams).identity();
        measurement_matrix = new Matrix(measureParams, dynamParams).identity();
        process_noise_cov = new Matrix(dynamParams, dynamParams).identity();
        measurement_noise_cov = new Matrix(measureParams, measureParams).identity();
        error_cov_pre = new Matrix(dynamParams, dynamParams);
        error_cov_post = new Matrix(dynamParams, dynamParams);
    }

    public void setTransition_matrix(Matrix transition) {
        transition_matrix = transition;
    }

    public Matrix getError_cov_post() {
        return error_cov_post;
    }

    public void setError_cov_post(Matrix errorCovPost) {
        error_cov_post = errorCovPost;
    }

    /** Projects the state and its error covariance one step ahead; returns the predicted state. */
    public Matrix Predict() {
        state_pre = transition_matrix.times(state_post);
        error_cov_pre = transition_matrix.times(error_cov_post).times(transition_matrix.transpose())
                .plus(process_noise_cov);
        // Until a measurement corrects them, the prediction is the best estimate.
        state_post = state_pre;
        error_cov_post = error_cov_pre;
        return state_pre;
    }

    /** Blends the measurement into the predicted state; returns the corrected state. */
    public Matrix Correct(Matrix measurement) {
        Matrix ht = measurement_matrix.transpose();
        Matrix innovationCov = measurement_matrix.times(error_cov_pre).times(ht).plus(measurement_noise_cov);
        Matrix gain = error_cov_pre.times(ht).times(innovationCov.inverse());
        Matrix innovation = measurement.minus(measurement_matrix.times(state_pre));
        state_post = state_pre.plus(gain.times(innovation));
        Matrix identity = new Matrix(error_cov_pre.getRowDimension(), error_cov_pre.getColumnDimension()).identity();
        error_cov_post = identity.minus(gain.times(measurement_matrix)).times(error_cov_pre);
        return state_post;
    }
}
