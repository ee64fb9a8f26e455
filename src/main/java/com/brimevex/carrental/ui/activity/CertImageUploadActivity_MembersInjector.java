/*
 * Provides one static setter per dependency, each writing a package-visible field of the upload
 * activity directly; neither call depends on the other.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.ContractApi;
import com.brimevex.carrental.api.ImageApi;

public final class CertImageUploadActivity_MembersInjector {
  public static void injectContractApi(CertImageUploadActivity instance, ContractApi contractApi) {
    instance.contractApi = contractApi;
  }

  public static void injectImageApi(CertImageUploadActivity instance, ImageApi imageApi) {
    instance.imageApi = imageApi;
  }
}
