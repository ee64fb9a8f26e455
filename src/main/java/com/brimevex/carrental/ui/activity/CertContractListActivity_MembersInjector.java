/*
 * Assigns the supplied ContractApi to the activity's contractApi field, which must stay visible to
 * this package.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.ContractApi;

public final class CertContractListActivity_MembersInjector {
  public static void injectContractApi(CertContractListActivity instance, ContractApi contractApi) {
    instance.contractApi = contractApi;
  }
}
