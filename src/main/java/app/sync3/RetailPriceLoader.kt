/*
 * Fetches retail price options for one price id through the owner importer's API repository,
 * acquiring the API on each call.
 */
package app.sync3

import com.priverel.proto.RetailPriceOptions.RetailPriceOptionsModel

class RetailPriceLoader (
    private val owner : RetailPriceImporter,
    private val priceId: Long
) {

    suspend operator fun invoke() : RetailPriceOptionsModel {
        return owner.apiRepository.acquireApi().getRetailPriceOptions(priceId)
    }
}
