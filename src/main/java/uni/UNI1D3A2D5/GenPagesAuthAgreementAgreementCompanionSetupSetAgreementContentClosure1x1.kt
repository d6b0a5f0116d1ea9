/*
 * Packs the title and section refs and the three section lists into a (String) -> Unit object.
 * Each call with a type string forwards all of them to setAgreementContentFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Reference to the agreement page's content switcher, bound to the page's state
internal class GenPagesAuthAgreementAgreementCompanionSetupSetAgreementContentClosure1x1 (
	private val currentTitle: Ref<String>,
	private val currentSections: Ref<UTSArray<AgreementSection>>,
	private val privacySections: UTSArray<AgreementSection>,
	private val licenseSections: UTSArray<AgreementSection>,
	private val serviceSections: UTSArray<AgreementSection>,
	): (String) -> Unit {
	override fun invoke(type: String) {
		// The arguments keep the stored order with type last, and the target function decides
		// which sections each type picks.
		GenPagesAuthAgreementAgreement.setAgreementContentFn(currentTitle, currentSections, privacySections, licenseSections, serviceSections, type)
	}
}
