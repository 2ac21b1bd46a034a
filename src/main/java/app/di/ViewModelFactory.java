/*
 * Gives Hilt's view-model factory the supplier for each view-model class, within the component of
 * one view model. The constructor makes seventy-three ViewModelSupplier objects, numbered 0 to 72,
 * and hands each the shared module, this component and its number. getHiltViewModelMap pairs them
 * by position with the seventy-three class names that ViewModelRegistry.a returns, then keys the
 * result by class through LazyClassKeyMap. No assisted entries are offered. A supplier's number
 * and its name's place in ViewModelRegistry.a must therefore stay in step.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactory implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Set once in the constructor; getHiltViewModelMap reads these fields, together with
     * supplier0, in number order.
     */
    public final ViewModelSupplier supplier1;
    public final ViewModelSupplier supplier2;
    public final ViewModelSupplier supplier3;
    public final ViewModelSupplier supplier4;
    public final ViewModelSupplier supplier5;
    public final ViewModelSupplier supplier6;
    public final ViewModelSupplier supplier7;
    public final ViewModelSupplier supplier8;
    public final ViewModelSupplier supplier9;
    public final ViewModelSupplier supplier10;
    public final ViewModelSupplier supplier11;
    public final ViewModelSupplier supplier12;
    public final ViewModelSupplier supplier13;
    public final ViewModelSupplier supplier14;
    public final ViewModelSupplier supplier15;
    public final ViewModelSupplier supplier16;
    public final ViewModelSupplier supplier17;
    public final ViewModelSupplier supplier18;
    public final ViewModelSupplier supplier19;
    public final ViewModelSupplier supplier20;
    public final ViewModelSupplier supplier21;
    public final ViewModelSupplier supplier22;
    public final ViewModelSupplier supplier23;
    public final ViewModelSupplier supplier24;
    public final ViewModelSupplier supplier25;
    public final ViewModelSupplier supplier26;
    public final ViewModelSupplier supplier27;
    public final ViewModelSupplier supplier28;
    public final ViewModelSupplier supplier29;
    public final ViewModelSupplier supplier30;
    public final ViewModelSupplier supplier31;
    public final ViewModelSupplier supplier32;
    public final ViewModelSupplier supplier33;
    public final ViewModelSupplier supplier34;
    public final ViewModelSupplier supplier35;
    public final ViewModelSupplier supplier36;
    public final ViewModelSupplier supplier37;
    public final ViewModelSupplier supplier38;
    public final ViewModelSupplier supplier39;
    public final ViewModelSupplier supplier40;
    public final ViewModelSupplier supplier41;
    public final ViewModelSupplier supplier42;
    public final ViewModelSupplier supplier43;
    public final ViewModelSupplier supplier44;
    public final ViewModelSupplier supplier45;
    public final ViewModelSupplier supplier46;
    public final ViewModelSupplier supplier47;
    public final ViewModelSupplier supplier48;
    public final ViewModelSupplier supplier49;
    public final ViewModelSupplier supplier50;
    public final ViewModelSupplier supplier51;
    public final ViewModelSupplier supplier52;
    public final ViewModelSupplier supplier53;
    public final ViewModelSupplier supplier54;
    public final ViewModelSupplier supplier55;
    public final ViewModelSupplier supplier56;
    public final ViewModelSupplier supplier57;
    public final ViewModelSupplier supplier58;
    public final ViewModelSupplier supplier59;
    public final ViewModelSupplier supplier60;
    public final ViewModelSupplier supplier61;
    public final ViewModelSupplier supplier62;
    public final ViewModelSupplier supplier63;
    public final ViewModelSupplier supplier64;
    public final ViewModelSupplier supplier65;
    public final ViewModelSupplier supplier66;
    public final ViewModelSupplier supplier67;
    public final ViewModelSupplier supplier68;
    public final ViewModelSupplier supplier69;
    public final ViewModelSupplier supplier70;
    public final ViewModelSupplier supplier71;
    public final ViewModelSupplier supplier72;
    /**
     * The module shared with ViewModelRegistry; each supplier receives it, and it also builds the
     * registry that is made only to read the name list.
     */
    public final AppComponent2 module;
    /**
     * The handle given when this component was built; the suppliers receive this component and can
     * read it from this public field.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Number 0 goes with the first name, AccountViewModel; it is declared apart from the others
     * but comes first in the array in getHiltViewModelMap.
     */
    public final ViewModelSupplier supplier0;

    public ViewModelFactory(AppComponent2 module, AppComponent componentImpl, SavedStateHandle savedStateHandle) {
        this.module = module;
        // Stored before the suppliers are made, so it is already set when each supplier receives
        // this component.
        this.savedStateHandle = savedStateHandle;
        // Each supplier's number is the position matched against ViewModelRegistry.a, so supplier0
        // serves AccountViewModel, supplier6 serves CancelCompletedViewModel (the first array name
        // after the six single arguments) and supplier72 serves WrapItemsViewModel.
        this.supplier0 = new ViewModelSupplier(module, this, 0);
        this.supplier1 = new ViewModelSupplier(module, this, 1);
        this.supplier2 = new ViewModelSupplier(module, this, 2);
        this.supplier3 = new ViewModelSupplier(module, this, 3);
        this.supplier4 = new ViewModelSupplier(module, this, 4);
        this.supplier5 = new ViewModelSupplier(module, this, 5);
        this.supplier6 = new ViewModelSupplier(module, this, 6);
        this.supplier7 = new ViewModelSupplier(module, this, 7);
        this.supplier8 = new ViewModelSupplier(module, this, 8);
        this.supplier9 = new ViewModelSupplier(module, this, 9);
        this.supplier10 = new ViewModelSupplier(module, this, 10);
        this.supplier11 = new ViewModelSupplier(module, this, 11);
        this.supplier12 = new ViewModelSupplier(module, this, 12);
        this.supplier13 = new ViewModelSupplier(module, this, 13);
        this.supplier14 = new ViewModelSupplier(module, this, 14);
        this.supplier15 = new ViewModelSupplier(module, this, 15);
        this.supplier16 = new ViewModelSupplier(module, this, 16);
        this.supplier17 = new ViewModelSupplier(module, this, 17);
        this.supplier18 = new ViewModelSupplier(module, this, 18);
        this.supplier19 = new ViewModelSupplier(module, this, 19);
        this.supplier20 = new ViewModelSupplier(module, this, 20);
        this.supplier21 = new ViewModelSupplier(module, this, 21);
        this.supplier22 = new ViewModelSupplier(module, this, 22);
        this.supplier23 = new ViewModelSupplier(module, this, 23);
        this.supplier24 = new ViewModelSupplier(module, this, 24);
        this.supplier25 = new ViewModelSupplier(module, this, 25);
        this.supplier26 = new ViewModelSupplier(module, this, 26);
        this.supplier27 = new ViewModelSupplier(module, this, 27);
        this.supplier28 = new ViewModelSupplier(module, this, 28);
        this.supplier29 = new ViewModelSupplier(module, this, 29);
        this.supplier30 = new ViewModelSupplier(module, this, 30);
        this.supplier31 = new ViewModelSupplier(module, this, 31);
        this.supplier32 = new ViewModelSupplier(module, this, 32);
        this.supplier33 = new ViewModelSupplier(module, this, 33);
        this.supplier34 = new ViewModelSupplier(module, this, 34);
        this.supplier35 = new ViewModelSupplier(module, this, 35);
        this.supplier36 = new ViewModelSupplier(module, this, 36);
        this.supplier37 = new ViewModelSupplier(module, this, 37);
        this.supplier38 = new ViewModelSupplier(module, this, 38);
        this.supplier39 = new ViewModelSupplier(module, this, 39);
        this.supplier40 = new ViewModelSupplier(module, this, 40);
        this.supplier41 = new ViewModelSupplier(module, this, 41);
        this.supplier42 = new ViewModelSupplier(module, this, 42);
        this.supplier43 = new ViewModelSupplier(module, this, 43);
        this.supplier44 = new ViewModelSupplier(module, this, 44);
        this.supplier45 = new ViewModelSupplier(module, this, 45);
        this.supplier46 = new ViewModelSupplier(module, this, 46);
        this.supplier47 = new ViewModelSupplier(module, this, 47);
        this.supplier48 = new ViewModelSupplier(module, this, 48);
        this.supplier49 = new ViewModelSupplier(module, this, 49);
        this.supplier50 = new ViewModelSupplier(module, this, 50);
        this.supplier51 = new ViewModelSupplier(module, this, 51);
        this.supplier52 = new ViewModelSupplier(module, this, 52);
        this.supplier53 = new ViewModelSupplier(module, this, 53);
        this.supplier54 = new ViewModelSupplier(module, this, 54);
        this.supplier55 = new ViewModelSupplier(module, this, 55);
        this.supplier56 = new ViewModelSupplier(module, this, 56);
        this.supplier57 = new ViewModelSupplier(module, this, 57);
        this.supplier58 = new ViewModelSupplier(module, this, 58);
        this.supplier59 = new ViewModelSupplier(module, this, 59);
        this.supplier60 = new ViewModelSupplier(module, this, 60);
        this.supplier61 = new ViewModelSupplier(module, this, 61);
        this.supplier62 = new ViewModelSupplier(module, this, 62);
        this.supplier63 = new ViewModelSupplier(module, this, 63);
        this.supplier64 = new ViewModelSupplier(module, this, 64);
        this.supplier65 = new ViewModelSupplier(module, this, 65);
        this.supplier66 = new ViewModelSupplier(module, this, 66);
        this.supplier67 = new ViewModelSupplier(module, this, 67);
        this.supplier68 = new ViewModelSupplier(module, this, 68);
        this.supplier69 = new ViewModelSupplier(module, this, 69);
        this.supplier70 = new ViewModelSupplier(module, this, 70);
        this.supplier71 = new ViewModelSupplier(module, this, 71);
        this.supplier72 = new ViewModelSupplier(module, this, 72);
    }

    /**
     * The supplier of each view-model class, keyed as Hilt's factory looks them up. The suppliers'
     * numbers follow the order of the names in ViewModelRegistry.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A fresh map on every call, keyed by class name for now; LazyClassKeyMap turns the names
        // into class keys at the end. LinkedHashMap keeps the names in the order they are put.
        Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
        // Ordered by number, so index i in this array holds the supplier numbered i.
        ViewModelSupplier[] suppliers = {supplier0, supplier1, supplier2, supplier3, supplier4, supplier5, supplier6, supplier7, supplier8, supplier9, supplier10, supplier11, supplier12, supplier13, supplier14, supplier15, supplier16, supplier17, supplier18, supplier19, supplier20, supplier21, supplier22, supplier23, supplier24, supplier25, supplier26, supplier27, supplier28, supplier29, supplier30, supplier31, supplier32, supplier33, supplier34, supplier35, supplier36, supplier37, supplier38, supplier39, supplier40, supplier41, supplier42, supplier43, supplier44, supplier45, supplier46, supplier47, supplier48, supplier49, supplier50, supplier51, supplier52, supplier53, supplier54, supplier55, supplier56, supplier57, supplier58, supplier59, supplier60, supplier61, supplier62, supplier63, supplier64, supplier65, supplier66, supplier67, supplier68, supplier69, supplier70, supplier71, supplier72};
        // Walks both lists in step: the first name takes suppliers[0], the next suppliers[1], and
        // so on.
        int index = 0;
        // The registry is built only to read the name list; a reads no fields, so the null
        // component is never touched. There are seventy-three names and seventy-three suppliers,
        // so index stops at 73 at the array's end. A name added without a supplier would throw
        // ArrayIndexOutOfBoundsException, and a supplier added without a name would be left out of
        // the map. A repeated name would be dropped by the set and would shift every later
        // pairing.
        for (String name : new ViewModelRegistry(module, null).a()) {
            // The raw cast is checked at run time only against Provider, not its type argument,
            // which is why the unchecked warnings are suppressed.
            map.put(name, (Provider) suppliers[index++]);
        }
        // The returned map finds a supplier by the class's name, so a lookup with
        // AccountViewModel's class reaches supplier0.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Offers no assisted entries: an empty immutable map on each call, so Hilt finds no
        // assisted factories here.
        return ImmutableMap.of();
    }
}
