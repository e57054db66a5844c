/*
 * Callback for a result or an error whose constructor stores in mType the type argument of its
 * direct subclass, e.g. String for new BaseCallBack<String>(){}.
 */
package com.fenvevel.fun.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseCallBack<T> {
       public Type mType;

       static Type getSuperclassTypeParameter(Class<?> subclass){
               Type superClass = subclass.getGenericSuperclass();
               return ((ParameterizedType) superClass).getActualTypeArguments()[0];
       }

       public BaseCallBack (){
               mType = getSuperclassTypeParameter(getClass());
       }

       public abstract void onError(String msg );
       public abstract void onResponse(T data );

}
