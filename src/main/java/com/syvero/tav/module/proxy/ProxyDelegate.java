/*
 * Acts as the invocation handler for a dynamic proxy of a bridge type whose @Proxy annotation
 * names a target class. Construction loads that class and records every public bridge method with
 * its Constructor, Instance, Hide and Static flags. invoke matches the called method to its record
 * and forwards the call by reflection. A constructor or instance call stores its result in
 * mInstanceHolder, and later non-static calls use that object as receiver, so one of those calls
 * must come first. Every failure goes through fatalError, which either throws or defers to the
 * exception handler.
 */
package com.syvero.tav.module.proxy;

import android.util.Log;

import com.syvero.tav.module.logger.Timber;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用于方法代理。<br><br>
 *
 * <ul>
 *     <h1>bridge类名</h1>
 *         <li>指定好要代理的类名 {@link Proxy#proxyClass()}</li>
 *         <li>方法中标有{@link Proxy.Instance}的，表示获取代理类实例的方法，其返回值会作为后续调用的实例</li>
 *         <li>方法中标有{@link Proxy.Constructor}表示它的构造方法</li>
 *         <li>方法中标有{@link Proxy.Hide}表示它是被隐藏的方法，会在声明的方法中查找</li>
 *         <li>方法中标有{@link Proxy.Static}表示它是一个静态方法，不需要实例</li>
 * </ul>
 */
public class ProxyDelegate implements InvocationHandler {

    /**
     * 远程类的类型对象
     */
    private Class mTargetClass;
    /**
     * bridge 的类型
     */
    private Class mBridgeClass;

    /**
     * 初始化方法是否成功
     */
    private boolean initSuccess = false;

    /**
     * 方法代理列表
     */
    private List<DelegateMethod> mMethodDelegates;

    /**
     * 远程实例对象
     */
    private Object mInstanceHolder;

    /**
     * When this is null, errors are thrown from invoke; otherwise the handler's return value
     * becomes the result of the failed call.
     */
    private ProxyManager.ProxyExceptionHandler mHandler;

    /**
     * The target class must load before checkProxyStates can pass. A failure here leaves
     * initSuccess false instead of throwing.
     */
    ProxyDelegate(Class bridge, ProxyManager.ProxyExceptionHandler handler) {
        this.mBridgeClass = bridge;
        this.mHandler = handler;
        initTargetClass();
        initDelegates();
        checkProxyStates();
    }

    /**
     * Needs a loaded target class and at least one bridge method; otherwise every call goes to
     * fatalError.
     */
    void checkProxyStates() {
        if (mTargetClass != null && mMethodDelegates != null && mMethodDelegates.size() != 0) {
            initSuccess = true;
        }
    }

    /**
     * 初始化需要调用的方法
     */
    void initDelegates() {
        mMethodDelegates = new ArrayList<>();
        // getMethods includes inherited public methods. A method may carry several flags; invoke
        // checks Constructor first, then Instance, and only then Static.
        Method methods[] = mBridgeClass.getMethods();
        for (Method method : methods) {
            DelegateMethod dm = new DelegateMethod(method);
            Annotation staticAnnotation = method.getAnnotation(Proxy.Static.class);
            dm.isStatic = staticAnnotation != null;
            dm.isConstructor = method.getAnnotation(Proxy.Constructor.class) != null;
            dm.isHideAPI = method.getAnnotation(Proxy.Hide.class) != null;
            dm.isInstance = method.getAnnotation(Proxy.Instance.class) != null;
            mMethodDelegates.add(dm);
        }
    }

    void initTargetClass() {
        Proxy proxy = (Proxy) mBridgeClass.getAnnotation(Proxy.class);
        try {
            // A bridge without @Proxy yields a null annotation, and the resulting
            // NullPointerException is caught here just like a missing class, which leaves
            // mTargetClass null.
            mTargetClass = Class.forName(proxy.proxyClass());
        } catch (Throwable e) {
            Timber.e(e, "init target class failure!");
        }
    }

    public boolean checkSupport() {
        return initSuccess;
    }

    /**
     * After release, initSuccess is false and the handler is gone, so any further call on the
     * proxy throws the init exception.
     */
    public void release() {
        mBridgeClass = null;
        mTargetClass = null;
        mInstanceHolder = null;
        mHandler = null;
        mMethodDelegates = null;
        initSuccess = false;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (!initSuccess) {
            return fatalError(new RemoteException.InitTargetClassException("load target class failure!!!"), proxy, method, args);
        }
        DelegateMethod delegateMethod = findDelegateMethod(method);
        if (delegateMethod == null) {
            return fatalError(new RemoteException.InvokingMethodException("can not found method " + method.getName()), proxy, method, args);
        }
        if (delegateMethod.isConstructor) {
            //初始化方法
            Constructor constructor = null;
            // Hide searches declared constructors of any access and makes them accessible;
            // otherwise only public constructors are searched. The bridge method's parameter types
            // select the constructor.
            if (delegateMethod.isHideAPI) {
                constructor = mTargetClass.getDeclaredConstructor(method.getParameterTypes());
                if (constructor != null) {
                    constructor.setAccessible(true);
                }
            } else {
                constructor = mTargetClass.getConstructor(method.getParameterTypes());
            }
            if (constructor == null) {
                return fatalError(new RemoteException.InvokingMethodException("found constructor failure! " + delegateMethod.toString()), proxy, method, args);
            }
            // The new object becomes the receiver for later non-static calls.
            mInstanceHolder = invokeRemoteMethod(constructor, proxy, method, args);
            return mInstanceHolder;
        } else if (delegateMethod.isInstance) {
            // The target is called with a null receiver, so only a static target method returns
            // normally; whatever it returns becomes the receiver for later calls.
            Method targetMethod = findTargetMethod(delegateMethod.isHideAPI ? mTargetClass.getDeclaredMethods() : mTargetClass.getMethods(), method);
            if (targetMethod == null) {
                return fatalError(new RemoteException.InvokingMethodException("found target method error"), proxy, method, args);
            }
            if (delegateMethod.isHideAPI) {
                targetMethod.setAccessible(true);
            }
            mInstanceHolder = invokeRemoteMethod(null, targetMethod, args);
            return mInstanceHolder;

        } else {
            Method targetMethod = findTargetMethod(delegateMethod.isHideAPI ? mTargetClass.getDeclaredMethods() : mTargetClass.getMethods(), method);
            if (targetMethod == null) {
                return fatalError(new RemoteException.InvokingMethodException("found target method error"), proxy, method, args);
            }
            if (delegateMethod.isHideAPI) {
                targetMethod.setAccessible(true);
            }
            Object receiver = null;
            // Static calls pass a null receiver; other calls need an object from an earlier
            // constructor or instance call.
            if (!delegateMethod.isStatic) {
                if (mInstanceHolder == null) {
                    return fatalError(new RemoteException.InvokingMethodException("shoulde be create instance or object"), proxy, method, args);
                }
                receiver = mInstanceHolder;
            }
            return invokeRemoteMethod(receiver, targetMethod, args);
        }
    }

    /**
     * Linear scan relying on DelegateMethod.equals(Method), which matches name, parameter types
     * and return type.
     */
    DelegateMethod findDelegateMethod(Method method) {
        for (DelegateMethod delegateMethod : mMethodDelegates) {
            if (delegateMethod.equals(method)) return delegateMethod;
        }
        return null;
    }

    /**
     * Takes the first method in array order with the same name, identical parameter types and a
     * return type assignable to the bridge's. For example, a bridge returning Object matches a
     * target returning String, but not the reverse. getDeclaredMethods, used for Hide, covers only
     * the class's own methods, not inherited ones.
     */
    Method findTargetMethod(Method[] methods, Method method) {
        if (methods == null || methods.length == 0) return null;
        Class<?> returnType = method.getReturnType();
        Class[] paramsType = method.getParameterTypes();
        String methodName = method.getName();

        for (Method temp : methods) {
            if (!methodName.equals(temp.getName())) continue;
            if (returnType.isAssignableFrom(temp.getReturnType())
                    && Arrays.equals(paramsType, temp.getParameterTypes())) {
                return temp;
            }
        }
        return null;
    }


    public void log(String msg) {
        Log.d("test", msg);
    }

    /**
     * Any failure, including an exception thrown inside the constructor, is wrapped in a
     * RuntimeException and passed to fatalError with the proxy and bridge method.
     */
    Object invokeRemoteMethod(Constructor constructor, Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return constructor.newInstance(args);
        } catch (Throwable e) {
            Timber.e(e, "invokeRemoteMethod error");
            return fatalError(new RuntimeException(e), proxy, method, args);
        }
    }

    /**
     * 调用远程方法。
     */
    Object invokeRemoteMethod(Object toObject, Method targetMethod, Object[] args) throws Throwable {
        try {
            return targetMethod.invoke(toObject, args);
        } catch (Throwable e) {
            Timber.e(e, "invokeRemoteMethod error");
            return fatalError(new RuntimeException(e), toObject, targetMethod, args);
        }
    }

    /**
     * A RuntimeException leaves the proxy unchanged. A checked exception that the bridge method
     * does not declare reaches the caller wrapped in UndeclaredThrowableException.
     */
    Object fatalError(Exception e, Object proxy, Method method, Object[] args) throws Throwable {
        if (mHandler == null) {
            throw e;
        } else {
            return mHandler.onRemoteException(e, proxy, method, args);
        }
    }

    /**
     * Holds one bridge method and its annotation flags. hashCode stays identity-based, so matching
     * goes only through the equals scan in findDelegateMethod.
     */
    static class DelegateMethod {
        /**
         * bridge 方法
         */
        private Method method;

        /**
         * 是不是隐藏API
         */
        public boolean isHideAPI = false;

        /**
         * 是否是静态方法
         */
        public boolean isStatic = false;

        /**
         * 是否是获取实例的方法
         */
        public boolean isInstance = false;

        /**
         * 是否是构造方法
         */
        public boolean isConstructor = false;

        public DelegateMethod(Method method) {
            this.method = method;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Method) {
                Method m = (Method) obj;
                boolean nameEquals = m.getName().equals(method.getName());
                boolean paramsEquals = Arrays.equals(m.getParameterTypes(), method.getParameterTypes());
                boolean returnEquals = m.getReturnType().equals(method.getReturnType());
                return nameEquals && paramsEquals && returnEquals;
            }
            return super.equals(obj);
        }

        @Override
        public String toString() {
            return "DelegateMethod{" +
                    "method=" + method +
                    ", isHideAPI=" + isHideAPI +
                    ", isStatic=" + isStatic +
                    ", isInstance=" + isInstance +
                    ", isConstructor=" + isConstructor +
                    '}';
        }
    }


}
