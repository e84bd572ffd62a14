// Stands in for the marketplace server's endpoints of the brand mall (P10).
package apistub;

import static apistub.ApiStub.register;

/** The routes of the brand mall. */
final class MallApi {
    private MallApi() {
    }

    static void routes() {
    }
}
