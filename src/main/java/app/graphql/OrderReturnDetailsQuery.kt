package app.graphql

import C2.r_2
import M5.A_2
import M5.j_2
import Q5.g_2
import app.graphql.adapters.AmRmaSettingsQueryAdapter

class OrderReturnDetailsQuery : A_2 {
    override fun b(): String {
        return "query OrderReturnDetails { getAmRmaSettings { isEnabled isChatEnabled isReturnPolicyEnabled isShowAdministratorContact administratorPhoneNumber administratorEmail policyUrl urlPrefix allReasons { reason_id label payer position } allConditions { condition_id label payer position } allResolutions { resolution_id label status position } } }";
    }

    /**
     * The class holds no state, so all instances share the class hash, consistent with equals.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * Any two instances of this exact class compare equal; subclasses do not.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == OrderReturnDetailsQuery::class
    }

    override fun name(): String {
        return "OrderReturnDetails";
    }

    override fun id(): String {
        return "b5b23ad02153126ec102efdc9d341998ffe420d1bf7d36fc2ede06d12d5993be";
    }

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun c(writer: g_2, customScalarAdapters: j_2) {
    }

    override fun a(): r_2 {
        return r_2(AmRmaSettingsQueryAdapter, false);
    }
}
