/*
 * Stateless singleton that forwards a string to genStorageTextFn and returns its result.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterShipShipCompanionSetupStorageTextClosure1x1 : (String) -> String {
    override fun invoke(value: String): String {
        return GenPagesUcenterShipShip.genStorageTextFn(value);
    }
}
