/*
 * Stores the given ContractApi in the contracts activity's package-visible field and does nothing
 * else.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.ContractApi;

public final class ContractsActivity_MembersInjector {
  public static void injectContractApi(ContractsActivity instance, ContractApi contractApi) {
    instance.contractApi = contractApi;
  }
}
